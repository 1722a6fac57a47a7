/*
 * A PendingTask that also exposes its current value through getValue.
 */
package unnamed;

public interface ValueHolder extends PendingTask {
    Object getValue();
}
