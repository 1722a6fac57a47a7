/* Stand-in: Compose animation's Animatable(Float); its state (internalState) holds the value, which snaps to targets (nothing is animated). */
package unnamed;

public final class AnimatableValue {
    public final AnimationState internalState;

    public AnimatableValue(float value) {
        internalState = new AnimationState(value);
    }

    public void snapTo(float value) {
        internalState.valueState.setValue(value);
    }
}
