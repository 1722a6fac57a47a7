/* Stand-in: androidx.collection's MutableScatterSet (its elements and metadata arrays as the UI files walk them: full slots have a control byte below 128). */
package unnamed;

/**
 * Unlike MutableScatterSet, which places elements by hash, this stub fills slots in insertion
 * order and finds an element by scanning every slot.
 */
public class HashedObjectSet {
    public Object[] elements = new Object[7];
    public long[] metadata = emptyMetadata();
    private int size;

    private static long[] emptyMetadata() {
        long[] words = new long[2];
        java.util.Arrays.fill(words, 0x8080808080808080L);
        return words;
    }

    private int indexOf(Object item) {
        for (int i = 0; i < elements.length; i++) {
            if (full(i) && java.util.Objects.equals(elements[i], item)) return i;
        }
        return -1;
    }

    private boolean full(int i) {
        return ((metadata[i >> 3] >>> ((i & 7) * 8)) & 0xffL) < 128L;
    }

    public boolean add(Object item) {
        if (indexOf(item) >= 0) return false;
        if (size == elements.length) {
            Object[] old = elements;
            elements = new Object[old.length * 2 + 1];
            metadata = new long[elements.length / 8 + 2];
            java.util.Arrays.fill(metadata, 0x8080808080808080L);
            size = 0;
            for (Object o : old) add(o);
        }
        int i = size++;
        elements[i] = item;
        metadata[i >> 3] &= ~(0xffL << ((i & 7) * 8));
        return true;
    }

    public boolean contains(Object item) {
        return indexOf(item) >= 0;
    }

}
