/* Stand-in: kotlinx.coroutines.CoroutineDispatcher.Key. */
package unnamed;

public final class DispatcherKey implements CoroutineContextKey {
}
