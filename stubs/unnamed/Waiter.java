/* Stand-in: a suspended continuation waiting for a snapshot change (resume). */
package unnamed;

public interface Waiter {
    void resume(Object value);
}
