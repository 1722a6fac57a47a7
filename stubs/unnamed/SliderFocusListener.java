/* Stand-in: the slider thumb's semantics block (an R8-merged library lambda) under the name SliderFocusListener. */
package unnamed;

public final class SliderFocusListener implements EventFunction<Object, Object> {
    public SliderFocusListener(SliderState state, int kind) {
    }

    @Override
    public Object invoke(Object semantics) {
        return UnitValue.INSTANCE;
    }
}
