/* Stand-in: kotlinx.coroutines' ScopeCoroutine (its parent handle) under the name ScopedJob. */
package unnamed;

public class ScopedJob extends JobHandle {
    public volatile ParentHandle parentHandle;
}
