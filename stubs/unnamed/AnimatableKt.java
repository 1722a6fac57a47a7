/* Stand-in: Compose animation's Animatable(initialValue). */
package unnamed;

public final class AnimatableKt {
    public static AnimatableValue Animatable(float value) {
        return new AnimatableValue(value);
    }
}
