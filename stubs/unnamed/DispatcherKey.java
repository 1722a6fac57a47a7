/* Stand-in: kotlinx.coroutines.CoroutineDispatcher.Key under the name DispatcherKey. */
package unnamed;

public final class DispatcherKey implements CoroutineContextKey {
}
