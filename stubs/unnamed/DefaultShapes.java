/* Stand-in: Compose UI's RectangleShape.RECTANGLE. */
package unnamed;

public final class DefaultShapes {
    public static final RectangleShapeKt RECTANGLE = RectangleShapeKt.RectangleShape;
}
