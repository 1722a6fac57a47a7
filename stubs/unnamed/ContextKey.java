/* Stand-in: kotlin.coroutines' CoroutineContext.Key under the name ContextKey. */
package unnamed;

public class ContextKey {
}
