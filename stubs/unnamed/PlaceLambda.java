/* Stand-in: the placement block of a measured child (place it at 0, 0) under the name PlaceLambda. */
package unnamed;

public final class PlaceLambda {
    public final MeasuredPlaceable placeable;

    public PlaceLambda(MeasuredPlaceable placeable, int kind) {
        this.placeable = placeable;
    }
}
