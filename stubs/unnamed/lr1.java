/* Stand-in: Compose runtime's MutableVector (of pending callbacks: e contains, a add) under its shrunk name lr1. */
package unnamed;

import java.util.ArrayList;

public class lr1 {
    public final ArrayList<Object> items = new ArrayList<>();

    public boolean e(Object item) {
        return items.contains(item);
    }

    public void a(Object item) {
        items.add(item);
    }
}
