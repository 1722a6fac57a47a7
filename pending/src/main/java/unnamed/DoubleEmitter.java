package unnamed;

/**
 * Suspend lambda that takes a preference editor and writes value as text under Tags.VALUE.
 */
public final class DoubleEmitter extends SuspendLambdaBase implements BinaryLambda {
    public Object collector;
    public final double value;

    public DoubleEmitter(double value, ContinuationHandle continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        PreferenceEditor editor = (PreferenceEditor) obj;
        // Binds a fresh copy to this editor, so this instance can be invoked repeatedly without
        // sharing collector state.
        DoubleEmitter dbleEmit = (DoubleEmitter) create((ContinuationHandle) obj2, editor);
        UnitValue unit = UnitValue.INSTANCE;
        dbleEmit.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        DoubleEmitter dbleEmit = new DoubleEmitter(this.value, continuation);
        dbleEmit.collector = obj;
        return dbleEmit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PreferenceEditor editor = (PreferenceEditor) this.collector;
        // A failed resume result is rethrown before anything is written.
        FlowIteratorKt.throwOnFailure(obj);
        // Stored as Java's decimal text, e.g. 0.5 becomes "0.5" and 2.0 becomes "2.0".
        String valueStr = String.valueOf(this.value);
        editor.set(Tags.VALUE, valueStr);
        return UnitValue.INSTANCE;
    }
}
