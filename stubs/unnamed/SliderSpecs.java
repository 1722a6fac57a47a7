/* Stand-in: Compose animation's tween spec of the slider's thumb (SliderSpecs.DEFAULT); nothing is animated. */
package unnamed;

public final class SliderSpecs {
    public static final SliderSpecs DEFAULT = new SliderSpecs();
}
