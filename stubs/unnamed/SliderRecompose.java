/* Stand-in: the restart lambda of Material3's Slider (its recorded body) under this name: composes Slider again with the same arguments. */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderRecompose implements Function2<Object, Object, Object> {
    private final float value;
    private final Function1 onValueChange;
    private final Modifier modifier;
    private final boolean enabled;
    private final FloatRange valueRange;
    private final int steps;
    private final SliderColors colors;
    private final Fetcher interactionSource;
    private final int bits;

    public SliderRecompose(float value, Function1 onValueChange, Modifier modifier, boolean enabled, FloatRange valueRange, int steps,
            SliderColors colors, Fetcher interactionSource, int bits) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.steps = steps;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.bits = bits;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SliderKt.Slider(value, onValueChange, modifier, enabled, valueRange, steps, colors, interactionSource, (Composer) composer, bits | 1);
        return UnitValue.INSTANCE;
    }
}
