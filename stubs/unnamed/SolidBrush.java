/* Stand-in: Compose UI graphics' SolidColor brush under the name SolidBrush. */
package unnamed;

public class SolidBrush extends PaintBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
