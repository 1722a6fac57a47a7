/* Stand-in: Compose foundation's BorderModifierNodeElement (Modifier.border); nothing is drawn. */
package unnamed;

public final class BorderElement {
    public final float width;
    public final Object brush;
    public final Object shape;

    public BorderElement(float width, Object brush, Object shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
