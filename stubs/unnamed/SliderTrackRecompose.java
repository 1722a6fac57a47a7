/* Stand-in: the restart lambda of Material3's Slider body (SliderImpl, its recorded body) under this name: composes it again with the same arguments. */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderTrackRecompose implements Function2<Object, Object, Object> {
    private final float value;
    private final Function1 onValueChange;
    private final Modifier modifier;
    private final boolean enabled;
    private final SliderColors colors;
    private final Fetcher interactionSource;
    private final int steps;
    private final ComposableLambda thumb;
    private final ComposableLambda track;
    private final FloatRange valueRange;
    private final int bits5;
    private final int bits6;

    public SliderTrackRecompose(float value, Function1 onValueChange, Modifier modifier, boolean enabled, SliderColors colors,
            Fetcher interactionSource, int steps, ComposableLambda thumb, ComposableLambda track, FloatRange valueRange, int bits5, int bits6) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.steps = steps;
        this.thumb = thumb;
        this.track = track;
        this.valueRange = valueRange;
        this.bits5 = bits5;
        this.bits6 = bits6;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SliderKt.Slider(value, onValueChange, modifier, enabled, colors, interactionSource, steps, thumb, track, valueRange,
                (Composer) composer, bits5 | 1, bits6);
        return UnitValue.INSTANCE;
    }
}
