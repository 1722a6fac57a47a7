/* Stand-in: Compose's State<Float> of an infinite transition's animateFloat (TransitionAnimationState); no frames run, so it holds its initial value. */
package unnamed;

public final class AnimatedValue extends SnapshotMutableStateImpl {
    public AnimatedValue(float initial) {
        super(initial);
    }
}
