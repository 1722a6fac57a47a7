/* Stand-in: the restart lambda of Material3's slider nodes (SliderThumb, its recorded body) under this name: composes it again with the same arguments. */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SliderThumbRestart implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final SliderState state;
    private final boolean enabled;
    private final Fetcher interactionSource;
    private final ComposableLambda thumb;
    private final ComposableLambda track;
    private final int bits;

    public SliderThumbRestart(Modifier modifier, SliderState state, boolean enabled, Fetcher interactionSource, ComposableLambda thumb,
            ComposableLambda track, int bits, int kind) {
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.thumb = thumb;
        this.track = track;
        this.bits = bits;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SliderKt.SliderImpl(modifier, state, enabled, interactionSource, thumb, track, (Composer) composer, bits | 1);
        return UnitValue.INSTANCE;
    }
}
