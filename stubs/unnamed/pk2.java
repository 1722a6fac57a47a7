/* Stand-in: Compose foundation's rowMeasurePolicy under its shrunk name pk2; nothing is measured. */
package unnamed;

public final class pk2 {
    public static qk2 a(Object arrangement, Object alignment, wx0 composer, int changed) {
        return new qk2();
    }
}
