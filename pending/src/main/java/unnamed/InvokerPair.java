package unnamed;

/**
 * Adapts two callbacks into a ValueSaver: save goes to delegate, and restore goes to function.
 */
public final class InvokerPair implements ValueSaver {
    public final BinaryLambda delegate;
    public final EventFunction function;

    public InvokerPair(BinaryLambda delegate, EventFunction function) {
        this.delegate = delegate;
        this.function = function;
    }

    @Override
    public final Object save(SaveScope scope, Object value) {
        return this.delegate.invoke(scope, value);
    }

    @Override
    public final Object restore(Object value) {
        return this.function.invoke(value);
    }
}
