/* Stand-in: Compose UI's Placeable (its measured size). */
package unnamed;

public class MeasuredPlaceable {
    public int width;
    public int height;

    public MeasuredPlaceable(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
