/* Stand-in: Compose animation's AnimationState under its shrunk name vc; h is its value state. */
package unnamed;

public final class AnimationState {
    public final SnapshotMutableStateImpl valueState;

    public AnimationState(float value) {
        valueState = new SnapshotMutableStateImpl(value);
    }
}
