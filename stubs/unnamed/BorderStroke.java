/* Stand-in: Compose foundation's BorderStroke (width, colour) under this name; nothing is drawn. */
package unnamed;

public final class BorderStroke extends BorderSpec {
    public final float width;
    public final long color;

    public BorderStroke(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
