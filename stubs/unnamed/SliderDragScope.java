/* Stand-in: the slider's DragScope (dragBy hands on to SliderState.onDrag). */
package unnamed;

public final class SliderDragScope {
    public final SliderState state;

    public SliderDragScope(SliderState state) {
        this.state = state;
    }

    public void dragBy(float delta) {
        state.onDrag(delta);
    }
}
