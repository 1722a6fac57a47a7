/* Stand-in: kotlin.coroutines.CoroutineContext.Element. */
package unnamed;

public interface CoroutineContextElement {
}
