/* Stand-in: the slider's drag-stopped lambda (an R8-merged library lambda); nothing is dragged here. */
package unnamed;

public final class SliderDragLambda {
    public final int kind;
    public final SliderState state;

    public SliderDragLambda(int kind, SliderState state) {
        this.kind = kind;
        this.state = state;
    }
}
