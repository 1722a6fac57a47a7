/* Stand-in: Compose foundation's maybeCachedBoxMeasurePolicy under the name BoxLayouts; nothing is measured. */
package unnamed;

public final class BoxLayouts {
    public static BoxPolicy boxRules(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy();
    }

    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy();
    }
}
