/* Stand-in: Compose foundation's rowMeasurePolicy; nothing is measured. */
package unnamed;

public final class RowKt {
    public static MeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new MeasurePolicy();
    }
}
