/* Stand-in: a snapshot of keyed entries (keys, data, root key, policy) that SnapshotFactory builds, under its shrunk name fg3. */
package unnamed;

public class fg3 extends cg3 {
    public final wq1 keys;
    public final xq1 data;
    public final int rootKey;
    public final Object policy;

    public fg3(wq1 keys, xq1 data, int rootKey, Object policy) {
        this.keys = keys;
        this.data = data;
        this.rootKey = rootKey;
        this.policy = policy;
    }
}
