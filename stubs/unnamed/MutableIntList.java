/* Stand-in: androidx.collection's MutableIntList (content a, size b; a(x) adds, b(n) ensures capacity). */
package unnamed;

public class MutableIntList {
    public int[] a;
    public int b;

    public MutableIntList(int capacity) {
        a = new int[Math.max(capacity, 1)];
    }

    public void a(int value) {
        b(b + 1);
        a[b++] = value;
    }

    public void b(int capacity) {
        if (a.length < capacity) a = java.util.Arrays.copyOf(a, Math.max(capacity, a.length * 3 / 2));
    }
}
