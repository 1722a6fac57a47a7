/* Stand-in: the slider's DragScope (dragBy hands on to SliderState.onDrag) under its shrunk name tv2. */
package unnamed;

public final class tv2 {
    public final SliderState state;

    public tv2(SliderState state) {
        this.state = state;
    }

    public void dragBy(float delta) {
        state.onDrag(delta);
    }
}
