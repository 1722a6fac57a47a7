/* Stand-in: Compose foundation's maybeCachedBoxMeasurePolicy; nothing is measured. */
package unnamed;

public final class BoxKt {
    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy();
    }

    public static BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy();
    }
    /**
     * Empty body: unlike Compose's Box(modifier), nothing is emitted or laid out.
     */
    public static void box(Object modifier, Composer composer, int changed) {
    }

    public static BoxPolicy boxRules(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy();
    }
}
