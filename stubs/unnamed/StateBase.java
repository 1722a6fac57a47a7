/* Stand-in: Compose UI graphics' RectangleShape under the name StateBase. */
package unnamed;

public final class StateBase {
    public static final RoundedShape DEFAULT = new RoundedShape(0f);
}
