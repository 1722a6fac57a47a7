/* Stand-in: the slider's default drag animation spec. */
package unnamed;

public final class SliderAnimation {
    public static final AnimationConfig DEFAULT = new AnimationConfig();
}
