/* Stand-in: a snapshot of keyed entries (keys, data, root key, policy) that SnapshotFactory builds, under its shrunk name fg3. */
package unnamed;

public class fg3 extends CornerSizeValue {
    public final MutableIntList keys;
    public final MutableIntObjectMap data;
    public final int rootKey;
    public final Object policy;

    public fg3(MutableIntList keys, MutableIntObjectMap data, int rootKey, Object policy) {
        this.keys = keys;
        this.data = data;
        this.rootKey = rootKey;
        this.policy = policy;
    }
}
