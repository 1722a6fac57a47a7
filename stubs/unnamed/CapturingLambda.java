/* Stand-in for the (unidentified) library lambda that collects the waiters of a ListenerContainer: an observer in the changed set adds its waiter (if any) to the box's list. */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class CapturingLambda {
    private final Set set;
    private final MutableBox box;

    public CapturingLambda(Set set, ListenerContainer container, MutableBox box, int kind) {
        this.set = set;
        this.box = box;
    }

    @SuppressWarnings("unchecked")
    public Object invoke(Object observer) {
        if (observer instanceof Waiter && set.contains(observer)) {
            if (box.value == null) box.value = new ArrayList<>();
            ((ArrayList<Object>) box.value).add(observer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
