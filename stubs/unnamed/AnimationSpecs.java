/* Stand-in: Compose animation's spring(...). */
package unnamed;

public final class AnimationSpecs {
    public static FiniteAnimation spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        // Drops dampingRatio and visibilityThreshold, which Compose's spring keeps.
        return new FiniteAnimation("spring " + stiffness);
    }
}
