/* Stand-in: Compose foundation's rowMeasurePolicy; nothing is measured. */
package unnamed;

public final class RowLayout {
    public static ColumnPolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new BoxPolicy();
    }

}
