/* Stand-in: Compose foundation's Modifier.background (brush) and the animation specs (tween, spring, infiniteRepeatable); the modifier keeps its brush, nothing is drawn or animated. */
package unnamed;

public final class DrawHelpers {
    public static ChainModifier backgroundBrush(Object modifier, Object brush, Object shape) {
        return ChainModifier.of(modifier, brush);
    }

    public static AnimationSpec tween(int durationMillis, int mask, Object easing) {
        return new AnimationSpec("tween " + durationMillis);
    }

    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringSpec(stiffness);
    }

    public static AnimationSpec infiniteRepeatable(AnimationSpec animation, Object repeatMode, int mask) {
        return new AnimationSpec("repeat " + animation.name);
    }
}
