/* Stand-in: a resolved SnapshotFactory entry (value, extra). */
package unnamed;

public class ResolvedEntry {
    public final ResolvedValue value;
    public final Object extra;

    public ResolvedEntry(ResolvedValue value, Object extra) {
        this.value = value;
        this.extra = extra;
    }
}
