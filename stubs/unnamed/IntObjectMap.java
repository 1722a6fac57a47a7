/* Stand-in: androidx.collection's IntObjectMap (metadata, keys, values, _size; containsKey). */
package unnamed;

public class IntObjectMap {
    public long[] metadata;
    public int[] keys;
    public Object[] values;
    public int _size;

    public IntObjectMap(int capacity) {
        int slots = Math.max(7, capacity);
        metadata = new long[slots / 8 + 2];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        keys = new int[slots];
        values = new Object[slots];
    }

    public boolean containsKey(int key) {
        for (int i = 0; i < keys.length; i++) {
            if (((metadata[i >> 3] >>> ((i & 7) * 8)) & 0xffL) < 128L && keys[i] == key) return true;
        }
        return false;
    }

    /**
     * Unlike MutableIntObjectMap's set, a repeated key takes a new slot instead of replacing the
     * old value, and slots never grow past capacity.
     */
    public void put(int key, Object value) {
        int i = _size++;
        keys[i] = key;
        values[i] = value;
        metadata[i >> 3] &= ~(0xffL << ((i & 7) * 8));
    }
}
