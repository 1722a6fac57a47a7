/* Stand-in: LifecycleRegistry's ObserverWithState (state, dispatchEvent); it keeps the events it was given. */
package unnamed;

import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;

public class ObserverEntry {
    public Lifecycle.State state;
    public final ArrayList<LifecycleEvent> dispatched = new ArrayList<>();

    public ObserverEntry(Lifecycle.State state) {
        this.state = state;
    }

    public void dispatch(LifecycleOwnerHolder owner, LifecycleEvent event) {
        dispatched.add(event);
        state = event.getTargetState();
    }
}
