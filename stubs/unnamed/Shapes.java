/* Stand-in: Compose foundation's RoundedCornerShape(dp), CircleShape and the default shape. */
package unnamed;

public final class Shapes {
    public static final RoundedShape CIRCLE = new RoundedShape(50f);

    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }

    public static RoundedShape defaultShape() {
        return new RoundedShape(8f);
    }

    public static final RoundedShape ROUNDED = new RoundedShape(12f);

    public static RoundedShape rounded() {
        return ROUNDED;
    }

    public static RoundedShape circle() {
        return CIRCLE;
    }
}
