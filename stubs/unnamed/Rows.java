/* Stand-in: Compose foundation's rowMeasurePolicy under the name Rows; nothing is measured. */
package unnamed;

public final class Rows {
    public static RowPolicy policy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new BoxPolicy();
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment), as PairingContent calls it. */
    public static RowPolicy rememberLayout(Object arrangement, Object alignment, Composer composer, int changed) {
        return new BoxPolicy();
    }

    /** rowMeasurePolicy under the name the chat screen calls. */
    public static RowPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment, composer, changed);
    }
}
