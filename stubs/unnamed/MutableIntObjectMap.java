/* Stand-in: androidx.collection's MutableIntObjectMap (put). */
package unnamed;

import java.util.HashMap;

public class MutableIntObjectMap {
    public final HashMap<Integer, Object> map = new HashMap<>();

    /**
     * Ignores capacity, even a negative one, which androidx.collection rejects.
     */
    public MutableIntObjectMap(int capacity) {
    }

    public void put(int key, Object value) {
        map.put(key, value);
    }
}
