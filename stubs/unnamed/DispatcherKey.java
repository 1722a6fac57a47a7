/* Stand-in: kotlinx.coroutines.CoroutineDispatcher.Key under its shrunk name DispatcherKey. */
package unnamed;

public final class DispatcherKey implements CoroutineContextKey {
}
