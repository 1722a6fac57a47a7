/* Stand-in: the slider's onDragStarted suspend lambda (an R8-merged library lambda); nothing is dragged here. */
package unnamed;

public final class SliderBinding implements ComposeLambda {
    public final SliderState state;

    public SliderBinding(SliderState state, Object continuation, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object offset, Object continuation) {
        return UnitValue.INSTANCE;
    }
}
