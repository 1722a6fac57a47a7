/* Stand-in: one entry of a SnapshotFactory's source (a: value to resolve, b: extra). */
package unnamed;

public class SourceEntry {
    public final Object value;
    public final Object extra;

    public SourceEntry(Object a, Object b) {
        this.value = a;
        this.extra = b;
    }
}
