/* Stand-in: the slider's measure policy (an R8-merged library lambda) under the name ResetTracker; nothing is measured. */
package unnamed;

public final class ResetTracker extends MeasurePolicy {
    public ResetTracker(int kind, SliderState state) {
    }
}
