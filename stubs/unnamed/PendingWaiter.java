/* Stand-in: Compose runtime's awaiting CancellableContinuation (resume). */
package unnamed;

public interface PendingWaiter {
    void resume(Object value);
}
