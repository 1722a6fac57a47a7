/* Stand-in: the slider thumb's semantics block (an R8-merged library lambda). */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SliderFocusListener implements Function1<Object, Object> {
    public SliderFocusListener(SliderState state, int kind) {
    }

    @Override
    public Object invoke(Object semantics) {
        return UnitValue.INSTANCE;
    }
}
