/* Stand-in: Compose UI's RectangleShape constant under the name ShapeDefaults. */
package unnamed;

public final class ShapeDefaults {
    public static final RectangleShape RECTANGLE = RectangleShape.INSTANCE;
}
