/* Stand-in: Compose UI graphics' SolidColor brush. */
package unnamed;

public class SolidColor extends PaintBrush {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }
}
