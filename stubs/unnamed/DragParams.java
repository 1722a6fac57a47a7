/* Stand-in: the slider's progressSemantics block (value, steps, range). */
package unnamed;

public final class DragParams {
    public DragParams(float value, int steps, FloatRange range) {
    }
}
