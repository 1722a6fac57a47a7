/* Stand-in: Compose animation's Animatable(initialValue) under the name AnimatableKt. */
package unnamed;

public final class AnimatableKt {
    public static AnimatableValue Animatable(float value) {
        return new AnimatableValue(value);
    }
}
