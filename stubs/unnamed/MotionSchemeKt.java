/* Stand-in: Material3's MotionScheme value(token). */
package unnamed;

public final class MotionSchemeKt {
    /**
     * Ignores composer, so no theme's motion scheme is read.
     */
    public static FiniteAnimationSpec value(MotionSchemeKeyTokens token, Composer composer) {
        return new FiniteAnimationSpec(token);
    }
}
