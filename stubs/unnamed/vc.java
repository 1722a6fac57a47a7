/* Stand-in: Compose animation's AnimationState under its shrunk name vc; h is its value state. */
package unnamed;

public final class vc {
    public final ModelLookup h;

    public vc(float value) {
        h = new ModelLookup(value);
    }
}
