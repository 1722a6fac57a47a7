/* Stand-in: the slider's draggable modifier element; no pointer input here. */
package unnamed;

public final class SliderAnimator extends ModifierValue {
    public SliderAnimator(SliderState state, Fetcher interactionSource, SliderDragLambda onDragStopped, int kind) {
    }
}
