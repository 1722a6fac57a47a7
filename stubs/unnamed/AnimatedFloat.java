/* Stand-in: Compose animation's InfiniteTransition.TransitionAnimationState (animateFloat) under the name AnimatedFloat; no frames run, so it holds its initial value. */
package unnamed;

public final class AnimatedFloat {
    public final ModelLookup valueState;

    public AnimatedFloat(float initial) {
        this.valueState = new ModelLookup(initial);
    }
}
