/* Stand-in: androidx.collection's IntObjectMap (metadata a, keys b, values c, size e; a(key): contains) under its shrunk name q71. */
package unnamed;

public class q71 {
    public long[] a;
    public int[] b;
    public Object[] c;
    public int e;

    public q71(int capacity) {
        int slots = Math.max(7, capacity);
        a = new long[slots / 8 + 2];
        java.util.Arrays.fill(a, 0x8080808080808080L);
        b = new int[slots];
        c = new Object[slots];
    }

    public boolean a(int key) {
        for (int i = 0; i < b.length; i++) {
            if (((a[i >> 3] >>> ((i & 7) * 8)) & 0xffL) < 128L && b[i] == key) return true;
        }
        return false;
    }

    public void put(int key, Object value) {
        int i = e++;
        b[i] = key;
        c[i] = value;
        a[i >> 3] &= ~(0xffL << ((i & 7) * 8));
    }
}
