/* Stand-in: kotlin.coroutines.CoroutineContext.Key under its shrunk name CoroutineContextKey. */
package unnamed;

public interface CoroutineContextKey {
}
