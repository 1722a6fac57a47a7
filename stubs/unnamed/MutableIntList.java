/* Stand-in: androidx.collection's MutableIntList (content, _size; add, ensureCapacity). */
package unnamed;

public class MutableIntList {
    public int[] content;
    public int _size;

    public MutableIntList(int capacity) {
        // Zero or negative capacity gives one slot, while androidx.collection gives an empty array
        // or throws.
        content = new int[Math.max(capacity, 1)];
    }

    public void add(int value) {
        ensureCapacity(_size + 1);
        content[_size++] = value;
    }

    public void ensureCapacity(int capacity) {
        if (content.length < capacity) content = java.util.Arrays.copyOf(content, Math.max(capacity, content.length * 3 / 2));
    }
}
