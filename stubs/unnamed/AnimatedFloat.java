/* Stand-in: Compose animation's InfiniteTransition.TransitionAnimationState (animateFloat); no frames run, so it holds its initial value. */
package unnamed;

public final class AnimatedFloat {
    public final SnapshotMutableStateImpl valueState;

    public AnimatedFloat(float initial) {
        this.valueState = new SnapshotMutableStateImpl(initial);
    }
}
