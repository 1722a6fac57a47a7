/* Stand-in: a placement block (place the child at 0, 0) under the name PlaceableBlock; nothing is placed. */
package unnamed;

public final class PlaceableBlock {
    public PlaceableBlock(PlacedItem placeable, int kind) {
    }
}
