package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every call to delegate. minusKey and plus wrap the delegate's result again, so the
 * returned value is always a ForwardingCoroutineContext.
 */
public final class ForwardingCoroutineContext implements CoroutineContextApi {
    public final CoroutineContextApi delegate;

    public ForwardingCoroutineContext(CoroutineContextApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fold(TwoArgFunction operation, Object initial) {
        return delegate.fold(operation, initial);
    }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
        return delegate.get(key);
    }

    @Override
    public final CoroutineContextApi minusKey(CoroutineContextKey key) {
        CoroutineContextApi removed = delegate.minusKey(key);
        DispatcherKey elementKey = DispatcherElement.Key;
        // get goes through this wrapper, so it reads the delegate before minusKey. Since !=
        // compares references, only a replaced element is reset to unconfined = 0.
        DispatcherElement originalElement = (DispatcherElement) get(elementKey);
        DispatcherElement resultElement = (DispatcherElement) removed.get(elementKey);
        // Reset the original element when the resulting context holds a different one
        if (originalElement instanceof ForwardingUnconfinedCoroutineDispatcher && originalElement != resultElement) {
            ((ForwardingUnconfinedCoroutineDispatcher) originalElement).unconfined = 0;
        }
        return new ForwardingCoroutineContext(removed);
    }

    @Override
    public final CoroutineContextApi plus(CoroutineContextApi other) {
        CoroutineContextApi combined = delegate.plus(other);
        DispatcherKey elementKey = DispatcherElement.Key;
        // As in minusKey, this reads the element before the combine, and the reset applies only when
        // combined holds a different instance.
        DispatcherElement originalElement = (DispatcherElement) get(elementKey);
        DispatcherElement resultElement = (DispatcherElement) combined.get(elementKey);
        // Reset the original element when the resulting context holds a different one
        if (originalElement instanceof ForwardingUnconfinedCoroutineDispatcher && originalElement != resultElement) {
            ((ForwardingUnconfinedCoroutineDispatcher) originalElement).unconfined = 0;
        }
        return new ForwardingCoroutineContext(combined);
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        return Intrinsics.areEqual(delegate, other);
    }

    @Override
    public final String toString() {
        return "ForwardingCoroutineContext(delegate=" + delegate + ")";
    }
}
