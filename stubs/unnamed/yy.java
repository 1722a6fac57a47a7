/* Stand-in: Compose foundation's columnMeasurePolicy under its shrunk name yy; nothing is measured. */
package unnamed;

public final class yy {
    public static az a(Object arrangement, Object alignment, wx0 composer, int changed) {
        return new az();
    }
}
