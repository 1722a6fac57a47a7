/* Stand-in: Material3's default slider thumb (SliderDefaults.Thumb as a lambda): shows the slider control with its value; a change goes to the state's onValueChange, snapped to the steps and clamped to the range. */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class ThumbContent implements Function3<Object, Object, Object, Object> {
    public final Fetcher interactionSource;
    public final SliderColors colors;
    public final boolean enabled;

    public ThumbContent(Fetcher interactionSource, SliderColors colors, boolean enabled) {
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object stateArg, Object composerArg, Object changed) {
        SliderState state = (SliderState) stateArg;
        Function1<Object, Object> onChange = value -> {
            float start = state.valueRange.start;
            float end = state.valueRange.endInclusive;
            float snapped = SliderKt.snapValueToTick(state.stepPositions, RangesKt.coerceIn(((Number) value).floatValue(), start, end), start, end);
            if (state.onValueChange != null) {
                state.onValueChange.invoke(snapped);
            } else {
                state.setValue(snapped);
            }
            return UnitValue.INSTANCE;
        };
        ((Composer) composerArg).show("slider", String.valueOf(state.value.getFloatValue()), enabled ? onChange : null, null);
        return UnitValue.INSTANCE;
    }
}
