/* Stand-in: androidx.lifecycle's LifecycleRegistry (h: state, f: new event pending, b: observers, g: parent states). */
package unnamed;

import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;

public class LifecycleRegistry {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;
    public boolean newEventOccurred;
    public final EventHolder observerMap = new EventHolder();
    public final ArrayList<Object> parentStates = new ArrayList<>();
}
