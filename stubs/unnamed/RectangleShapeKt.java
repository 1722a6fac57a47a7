/* Stand-in: Compose UI's RectangleShape. */
package unnamed;

public final class RectangleShapeKt {
    public static final RectangleShapeKt RectangleShape = new RectangleShapeKt();

    /** RoundedCornerShape(radius). */
    public static RoundedCornerShape RoundedCornerShape(float radius) {
        return new RoundedCornerShape(radius);
    }
}
