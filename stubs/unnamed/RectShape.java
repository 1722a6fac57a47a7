/* Stand-in: Compose UI's RectangleShape. */
package unnamed;

public final class RectShape {
    public static final RectangleShapeKt INSTANCE = RectangleShapeKt.RectangleShape;
}
