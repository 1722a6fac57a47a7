/* Stand-in: Compose foundation's rowMeasurePolicy under the name RowLayout; nothing is measured. */
package unnamed;

public final class RowLayout {
    public static ColumnPolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new BoxPolicy();
    }

}
