/* Stand-in: kotlinx.coroutines' ScopeCoroutine (its parent handle). */
package unnamed;

public class ScopedJob extends JobHandle {
    public volatile ParentHandle parentHandle;
}
