/* Stand-in: Compose UI's Placeable under the name PlacedItem (its measured width and height). */
package unnamed;

public class PlacedItem {
    public final int width;
    public final int height;

    public PlacedItem(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
