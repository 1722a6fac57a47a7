/* Stand-in: androidx.lifecycle's LifecycleRegistry (h: state, f: new event pending, b: observers, g: parent states) under its shrunk name ph1. */
package unnamed;

import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;

public class ph1 {
    public Lifecycle.State h = Lifecycle.State.INITIALIZED;
    public boolean f;
    public final EventHolder b = new EventHolder();
    public final ArrayList<Object> g = new ArrayList<>();
}
