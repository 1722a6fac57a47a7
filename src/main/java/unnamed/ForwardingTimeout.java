/*
 * Wraps an Okio Timeout and passes every timeout, deadline and check call straight through to it.
 * Each call returns whatever the wrapped object returns, so chained calls continue on the wrapped
 * timeout rather than on this wrapper.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okio.Timeout;

public final class ForwardingTimeout extends Timeout {
  /**
   * Public and mutable: reassigning it redirects all later calls, and nothing here carries
   * settings over from the old delegate.
   */
  public Timeout delegate;

  public ForwardingTimeout(Timeout timeout) {
    // getClass on a null argument throws NullPointerException, so construction rejects null.
    timeout.getClass();
    this.delegate = timeout;
  }

  @Override public final Timeout timeout(long timeout, TimeUnit unit) {
    unit.getClass();
    return delegate.timeout(timeout, unit);
  }

  @Override public final Timeout deadlineNanoTime(long deadlineTime) {
    return delegate.deadlineNanoTime(deadlineTime);
  }

  @Override public final void throwIfReached() throws IOException {
    delegate.throwIfReached();
  }

  @Override public final boolean hasDeadline() {
    return delegate.hasDeadline();
  }

  @Override public final long deadlineNanoTime() {
    return delegate.deadlineNanoTime();
  }

  @Override public final Timeout clearTimeout() {
    return delegate.clearTimeout();
  }

  @Override public final long timeoutNanos() {
    return delegate.timeoutNanos();
  }

  @Override public final Timeout clearDeadline() {
    return delegate.clearDeadline();
  }
}
