/* Stand-in: Compose animation's AnimationState; valueState is its value state. */
package unnamed;

public final class AnimationState {
    public final SnapshotMutableStateImpl valueState;

    public AnimationState(float value) {
        valueState = new SnapshotMutableStateImpl(value);
    }
}
