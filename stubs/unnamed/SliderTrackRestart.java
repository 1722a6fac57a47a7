/* Stand-in: the restart lambda of Material3's slider layout (SliderTrack, its recorded body) under this name: composes it again with the same arguments. */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SliderTrackRestart implements Function2<Object, Object, Object> {
    private final SliderState state;
    private final Modifier modifier;
    private final boolean enabled;
    private final SliderColors colors;
    private final Fetcher interactionSource;
    private final ComposableLambda thumb;
    private final ComposableLambda track;
    private final int bits;

    public SliderTrackRestart(SliderState state, Modifier modifier, boolean enabled, SliderColors colors, Fetcher interactionSource,
            ComposableLambda thumb, ComposableLambda track, int bits) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.thumb = thumb;
        this.track = track;
        this.bits = bits;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SliderKt.Slider(state, modifier, enabled, colors, interactionSource, thumb, track, (Composer) composer, bits | 1);
        return UnitValue.INSTANCE;
    }
}
