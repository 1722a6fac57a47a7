/* Stand-in: androidx.collection's MutableIntObjectMap (h: put) under its shrunk name xq1. */
package unnamed;

import java.util.HashMap;

public class xq1 {
    public final HashMap<Integer, Object> map = new HashMap<>();

    public xq1(int capacity) {
    }

    public void h(int key, Object value) {
        map.put(key, value);
    }
}
