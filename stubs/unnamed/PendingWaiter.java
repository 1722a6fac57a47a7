/* Stand-in: Compose runtime's awaiting CancellableContinuation (resume) under the name PendingWaiter. */
package unnamed;

public interface PendingWaiter {
    void resume(Object value);
}
