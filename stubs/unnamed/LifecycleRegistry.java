/* Stand-in: androidx.lifecycle's LifecycleRegistry (state, newEventOccurred: new event pending, observerMap: observers, parentStates). */
package unnamed;

import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;

public class LifecycleRegistry {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;
    public boolean newEventOccurred;
    public final EventHolder observerMap = new EventHolder();
    public final ArrayList<Object> parentStates = new ArrayList<>();
}
