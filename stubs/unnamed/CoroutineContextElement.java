/* Stand-in: kotlin.coroutines.CoroutineContext.Element under the name CoroutineContextElement. */
package unnamed;

public interface CoroutineContextElement {
}
