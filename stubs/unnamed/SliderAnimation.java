/* Stand-in: the slider's default drag animation spec under the name SliderAnimation. */
package unnamed;

public final class SliderAnimation {
    public static final AnimationConfig DEFAULT = new AnimationConfig();
}
