/* Stand-in: Compose animation's FiniteAnimationSpec; nothing is animated. */
package unnamed;

public final class FiniteAnimationSpec {
    public final MotionSchemeKeyTokens token;

    public FiniteAnimationSpec(MotionSchemeKeyTokens token) {
        this.token = token;
    }
}
