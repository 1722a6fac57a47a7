/* Stand-in: Compose animation's fadeIn / fadeOut / scaleOut; nothing is animated. */
package unnamed;

/**
 * No alpha is kept; scaleOut stores no animation spec.
 */
public final class Transitions {
    public static EnterAnim fadeIn(Object spec, int mask) {
        return new EnterAnim(new TransitionData(spec, null, null, null, null, 0));
    }

    public static ExitAnim fadeOut(Object spec, int mask) {
        return new ExitAnim(new TransitionData(spec, null, null, null, null, 0));
    }

    public static ExitAnim scaleOut(float scale) {
        return new ExitAnim(new TransitionData(null, null, null, new ScaleSpec(scale, TransformOrigins.CENTER, null), null, 0));
    }
}
