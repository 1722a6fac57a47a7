package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** The camera permission request's result (variant 20): whether it was granted goes into the state. */
public final class StateLambda implements Function1<Object, Unit> {
    public final MutableValue state;
    public final int variant;

    public StateLambda(MutableValue state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Object granted) {
        state.setValue(granted);
        return Unit.INSTANCE;
    }
}
