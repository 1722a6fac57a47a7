/* Stand-in: a placement block (place the child at an inset); nothing is placed. */
package unnamed;

public final class InsetPlaceableBlock {
    public InsetPlaceableBlock(int inset, int axis, MeasuredPlaceable placeable) {
    }
}
