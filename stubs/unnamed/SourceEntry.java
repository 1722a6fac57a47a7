/* Stand-in: one entry of a SnapshotFactory's source (value: the value to resolve, extra). */
package unnamed;

public class SourceEntry {
    public final Object value;
    public final Object extra;

    public SourceEntry(Object a, Object b) {
        this.value = a;
        this.extra = b;
    }
}
