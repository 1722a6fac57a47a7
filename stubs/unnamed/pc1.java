/* Stand-in: one entry of a SnapshotFactory's source (a: value to resolve, b: extra) under its shrunk name pc1. */
package unnamed;

public class pc1 {
    public final Object a;
    public final Object b;

    public pc1(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
