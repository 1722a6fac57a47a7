/* Stand-in: Compose foundation's Box (an empty box) and its measure policy under the name Boxes; nothing is drawn. */
package unnamed;

public final class Boxes {
    public static BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy();
    }

    public static void box(Object modifier, Composer composer, int changed) {
    }

    /** maybeCachedBoxMeasurePolicy, as PairingContent calls it. */
    public static BoxPolicy measure(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy();
    }
}
