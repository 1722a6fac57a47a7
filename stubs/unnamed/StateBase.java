/* Stand-in: Compose UI graphics' RectangleShape and RectF.toComposeRect. */
package unnamed;

public class StateBase {
    public static final RoundedShape DEFAULT = new RoundedShape(0f);

    /** Compose UI graphics' RectF.toComposeRect(). */
    public static BoundsRect toRect(android.graphics.RectF rect) {
        return new BoundsRect(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** RectangleShape, as ComposableLambdaGroup reads it. */
    public static final RoundedShape INSTANCE = DEFAULT;
}
