/* Stand-in: Compose UI's Placeable.PlacementScope (a CallbackDispatcher library branch); nothing is placed. */
package unnamed;

public class PlacementScope {
    public static void placeWithLayer(PlacementScope scope, MeasuredPlaceable placeable, int x, int y, Object layerBlock, int mask) {
    }

    public static void placeAt(PlacementScope scope, MeasuredPlaceable placeable, long position) {
    }
}
