/* Stand-in: Compose foundation's maybeCachedBoxMeasurePolicy under the name BoxKt; nothing is measured. */
package unnamed;

public final class BoxKt {
    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy();
    }
}
