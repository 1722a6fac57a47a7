/* Stand-in: the source of a SnapshotFactory (rootKey, entries). */
package unnamed;

public class EntrySource {
    public final int rootKey;
    public final IntObjectMap entries;

    public EntrySource(int a, IntObjectMap b) {
        this.rootKey = a;
        this.entries = b;
    }
}
