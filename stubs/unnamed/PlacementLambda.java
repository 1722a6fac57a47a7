/* Stand-in: the placement block of a measured item (place it at 0, 0) under the name PlacementLambda. */
package unnamed;

public final class PlacementLambda {
    public final PlacedItem placeable;

    public PlacementLambda(PlacedItem placeable, int kind) {
        this.placeable = placeable;
    }
}
