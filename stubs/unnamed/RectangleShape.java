/* Stand-in: Compose UI's RectangleShape under this name. */
package unnamed;

public final class RectangleShape {
    public static final RectangleShape INSTANCE = new RectangleShape();
}
