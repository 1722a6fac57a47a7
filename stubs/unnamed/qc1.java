/* Stand-in: the source of a SnapshotFactory (a: root key, b: its entries) under its shrunk name qc1. */
package unnamed;

public class qc1 {
    public final int a;
    public final IntObjectMap b;

    public qc1(int a, IntObjectMap b) {
        this.a = a;
        this.b = b;
    }
}
