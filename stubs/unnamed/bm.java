/* Stand-in: Compose foundation's maybeCachedBoxMeasurePolicy under its shrunk name bm; nothing is measured. */
package unnamed;

public final class bm {
    public static gn1 c(Object alignment, boolean propagateMinConstraints) {
        return new gn1();
    }
}
