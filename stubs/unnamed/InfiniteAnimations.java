/*
 * Stand-in: Compose animation's rememberInfiniteTransition and InfiniteTransition.animateFloat under the
 * name InfiniteAnimations: the transition and its value are remembered; no frame clock runs, so the
 * value stays at its initial value.
 */
package unnamed;

public final class InfiniteAnimations {
    public static Object rememberTransition(String label, Composer composer, int changed) {
        Object transition = composer.rememberedValue();
        if (transition == Composer.EMPTY) {
            transition = label;
            composer.updateRememberedValue(transition);
        }
        return transition;
    }

    public static AnimatedValue animateFloat(Object transition, float initial, float target, Object spec, Composer composer, int changed, int defaults) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = new AnimatedValue(initial);
            composer.updateRememberedValue(slot);
        }
        return (AnimatedValue) slot;
    }
}
