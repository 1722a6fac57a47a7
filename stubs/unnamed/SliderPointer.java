/* Stand-in: the slider's tap-to-move pointer input block; no pointer input here. */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SliderPointer {
    public SliderPointer(boolean enabled, Function1 onValueChange, FloatRange valueRange, int steps, boolean reverse, float value) {
    }
}
