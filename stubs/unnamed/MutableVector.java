/* Stand-in: Compose runtime's MutableVector (of pending callbacks: contains, add). */
package unnamed;

import java.util.ArrayList;

public class MutableVector {
    public final ArrayList<Object> items = new ArrayList<>();

    public boolean contains(Object item) {
        return items.contains(item);
    }

    public void add(Object item) {
        items.add(item);
    }
}
