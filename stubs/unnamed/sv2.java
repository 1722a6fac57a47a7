/* Stand-in: Material3's SliderKt (Slider a, snapValueToTick e) under its shrunk name sv2: hands on to SliderComponents. */
package unnamed;

public abstract class sv2 extends SliderComponents {
    public static void a(float value, OneArgFunction onValueChange, Object modifier, boolean enabled, rx valueRange, int steps, SliderColors colors,
            Fetcher interactionSource, wx0 composer, int changed) {
        Slider(value, onValueChange, (Modifier) modifier, enabled, valueRange, steps, colors, interactionSource, composer, changed);
    }

    public static float e(float[] steps, float value, float min, float max) {
        return snapToNearestStep(steps, value, min, max);
    }
}
