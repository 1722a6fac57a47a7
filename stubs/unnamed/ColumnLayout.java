/* Stand-in: Compose foundation's columnMeasurePolicy; nothing is measured. */
package unnamed;

public final class ColumnLayout {
    public static ColumnPolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new BoxPolicy();
    }

}
