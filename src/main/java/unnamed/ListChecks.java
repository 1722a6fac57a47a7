/*
 * Static checks used while a MessageList is scanned: reading its modification count and
 * bounds-checking an index.
 */
package unnamed;

/** Checks on a MessageList while it is scanned. */
public final class ListChecks {
    private ListChecks() {
    }

    public static int modificationCount(MessageList list) {
        return list.modificationCount();
    }

    public static void checkIndex(int index, int size) {
        // Valid indexes are 0 to size minus one, so size 0 rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
    }
}
