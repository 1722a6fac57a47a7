/* Stand-in: Compose runtime's RememberEventDispatcher: the forgotten values in a set and a list, the released node callbacks. */
package unnamed;

import java.util.ArrayList;

public class RememberTracker {
    public Object forgottenSet;
    public Object forgottenList = new ObjectListBuffer();
    public final ArrayList<NodeLifecycleCallback> released = new ArrayList<>();

    public void release(NodeLifecycleCallback callback) {
        released.add(callback);
    }
}
