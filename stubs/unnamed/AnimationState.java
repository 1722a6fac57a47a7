/* Stand-in: Compose animation's AnimationState; h is its value state. */
package unnamed;

public final class AnimationState {
    public final SnapshotMutableStateImpl valueState;

    public AnimationState(float value) {
        valueState = new SnapshotMutableStateImpl(value);
    }
}
