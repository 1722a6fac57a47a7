/* Stand-in: Compose foundation's columnMeasurePolicy under the name Columns; nothing is measured. */
package unnamed;

public final class Columns {
    public static ColumnPolicy policy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new BoxPolicy();
    }

}
