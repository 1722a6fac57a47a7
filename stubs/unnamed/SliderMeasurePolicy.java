/* Stand-in: the slider's measure policy (an R8-merged library lambda); nothing is measured. */
package unnamed;

public final class SliderMeasurePolicy extends MeasurePolicy {
    public SliderMeasurePolicy(int kind, SliderState state) {
    }
}
