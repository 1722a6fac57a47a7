package unnamed;

import kotlin.jvm.functions.Function1;

/** A callback that hands its argument on to target (variant 18: the scanner's result handler). */
public final class CallbackWrapper implements Function1<Object, Object> {
    public final int variant;
    public final Function1 target;

    public CallbackWrapper(int variant, Function1 target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        return target.invoke(value);
    }
}
