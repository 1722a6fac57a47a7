/* Stand-in: Compose foundation's rowMeasurePolicy under the name Rows; nothing is measured. */
package unnamed;

public final class Rows {
    public static RowPolicy policy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new BoxPolicy();
    }

}
