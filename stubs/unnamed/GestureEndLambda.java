/* Stand-in: an R8-merged library lambda; kind 29 is SliderState's gestureEndAction, which does nothing here. */
package unnamed;

public final class GestureEndLambda implements NoArgFunction {
    public final int kind;
    public final Object target;

    public GestureEndLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply() {
        return UnitValue.INSTANCE;
    }
}
