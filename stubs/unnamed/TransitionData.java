/* Stand-in: Compose animation's TransitionData (fade, slide, size change, scale). */
package unnamed;

/**
 * The effects and mask arguments are ignored.
 */
public final class TransitionData {
    public final Object fade;
    public final Object slide;
    public final Object changeSize;
    public final ScaleSpec scale;

    public TransitionData(Object fade, Object slide, Object changeSize, ScaleSpec scale, Object effects, int mask) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
    }
}
