/* Stand-in: Compose UI's PointerInputChange (consume). */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Owner {
    public boolean consumed;

    public void consume() {
        consumed = true;
    }

    /** As MouseWheelScrollingLogic reads a PointerEvent under this name: its changes, each with its wheel delta and time. */
    public final List<Owner> changes = new ArrayList<>();
    public OffsetValue scrollDelta = new OffsetValue(0L);
    public long uptimeMillis;
    /** As MouseWheelScrollingBase.notifyListeners reads it: the listeners to notify. */
    public final List<Density> listeners = new ArrayList<>();
}
