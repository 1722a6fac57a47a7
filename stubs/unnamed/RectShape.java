/* Stand-in: Compose UI's RectangleShape under the name RectShape. */
package unnamed;

public final class RectShape {
    public static final RectangleShapeKt INSTANCE = RectangleShapeKt.RectangleShape;
}
