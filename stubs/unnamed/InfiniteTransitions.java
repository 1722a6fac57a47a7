/* Stand-in: Compose animation's rememberInfiniteTransition / animateFloat under the name InfiniteTransitions; nothing is animated. */
package unnamed;

public final class InfiniteTransitions {
    public static Object rememberTransition(String label, Composer composer, int changed) {
        return label;
    }

    public static AnimatedFloat animateFloat(Object transition, float initial, float target, Object spec, Composer composer, int changed, int defaults) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = new AnimatedFloat(initial);
            composer.updateRememberedValue(slot);
        }
        return (AnimatedFloat) slot;
    }
}
