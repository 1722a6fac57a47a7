/* Stand-in: the placement block of a measured item (place it at 0, 0). */
package unnamed;

public final class PlacementLambda {
    public final MeasuredPlaceable placeable;

    public PlacementLambda(MeasuredPlaceable placeable, int kind) {
        this.placeable = placeable;
    }
}
