/* Stand-in for a (unidentified) drag target of Compose foundation. */
package unnamed;

public class Target implements TextDragObserver {
    public long dragged;

    public void onDrag(long offset) {
        dragged = offset;
    }

    /** As TextDragGestureLambda's gestures call it (a text drag observer): a drag starts, stops or is cancelled; down (d) and up (c) mark a press. */
    public boolean dragging;
    public boolean pressed;

    public void onStart(long offset) {
        dragging = true;
    }

    public void onStop() {
        dragging = false;
    }

    public void onCancel() {
        dragging = false;
    }

    @Override
    public void onDown() {
        pressed = true;
    }

    @Override
    public void onUp() {
        pressed = false;
    }
}
