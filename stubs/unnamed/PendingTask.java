/* Stand-in: a Compose UI delegatable node (every instance a ModifierNodeValue). */
package unnamed;

public interface PendingTask extends DelegateNode {
    /** As RateLimitCompletion reads a Play services Task under this name (TaskImpl): a node is no task, so it has no success. */
    default boolean isSuccessful() {
        return false;
    }

    /** As above: a node has no exception. */
    default Exception getException() {
        return null;
    }
}
