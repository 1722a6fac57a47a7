/* Stand-in: Compose UI's RectangleShape under the name DefaultShapes.RECTANGLE. */
package unnamed;

public final class DefaultShapes {
    public static final RectangleShapeKt RECTANGLE = RectangleShapeKt.RectangleShape;
}
