/* Stand-in: a suspended continuation waiting for a snapshot change (resume) under the name Waiter. */
package unnamed;

public interface Waiter {
    void resume(Object value);
}
