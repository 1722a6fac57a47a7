package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every call to delegate. G and p wrap the delegate's result again, so the returned value
 * is always a ForwardingCoroutineContext.
 */
public final class ForwardingCoroutineContext implements p70 {
    public final p70 delegate;

    public ForwardingCoroutineContext(p70 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object B(TwoArgFunction operation, Object initial) {
        return delegate.B(operation, initial);
    }

    @Override
    public final n70 v(o70 key) {
        return delegate.v(key);
    }

    @Override
    public final p70 G(o70 key) {
        p70 removed = delegate.G(key);
        int marker = gf3.b;
        q70 elementKey = r70.h;
        // v goes through this wrapper, so it reads the delegate before G. Since != compares
        // references, only a replaced element is reset to j = 0.
        r70 originalElement = (r70) v(elementKey);
        r70 resultElement = (r70) removed.v(elementKey);
        // Reset the original element when the resulting context holds a different one
        if (originalElement instanceof sc0 && originalElement != resultElement) {
            ((sc0) originalElement).j = 0;
        }
        return new ForwardingCoroutineContext(removed);
    }

    @Override
    public final p70 p(p70 other) {
        p70 combined = delegate.p(other);
        int marker = gf3.b;
        q70 elementKey = r70.h;
        // As in G, this reads the element before the combine, and the reset applies only when
        // combined holds a different instance.
        r70 originalElement = (r70) v(elementKey);
        r70 resultElement = (r70) combined.v(elementKey);
        // Reset the original element when the resulting context holds a different one
        if (originalElement instanceof sc0 && originalElement != resultElement) {
            ((sc0) originalElement).j = 0;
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
