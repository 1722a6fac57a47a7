/* Stand-in: Material3's MotionScheme value(token) under the name MotionSchemeKt. */
package unnamed;

public final class MotionSchemeKt {
    public static FiniteAnimationSpec value(MotionSchemeKeyTokens token, Composer composer) {
        return new FiniteAnimationSpec(token);
    }
}
