/* Stand-in: a snapshot of keyed entries (keys, data, root key, policy) that SnapshotFactory builds,. */
package unnamed;

public class ResolvedEntries extends CornerSizeValue {
    public final MutableIntList keys;
    public final MutableIntObjectMap data;
    public final int rootKey;
    public final Object policy;

    public ResolvedEntries(MutableIntList keys, MutableIntObjectMap data, int rootKey, Object policy) {
        this.keys = keys;
        this.data = data;
        this.rootKey = rootKey;
        this.policy = policy;
    }
}
