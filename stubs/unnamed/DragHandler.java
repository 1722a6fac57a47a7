/* Stand-in: the slider's semantics block (setProgress) (an R8-merged library lambda). */
package unnamed;

public final class DragHandler {
    public DragHandler(int kind, SliderState state, boolean enabled) {
    }
}
