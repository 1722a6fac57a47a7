/* Stand-in: kotlin.coroutines.CoroutineContext.Key under the name CoroutineContextKey. */
package unnamed;

public interface CoroutineContextKey {
}
