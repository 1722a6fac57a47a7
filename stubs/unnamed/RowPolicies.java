/* Stand-in: Compose foundation's rowMeasurePolicy under the name RowPolicies; nothing is measured. */
package unnamed;

public final class RowPolicies {
    public static RowPolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
