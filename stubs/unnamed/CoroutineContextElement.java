/* Stand-in: kotlin.coroutines.CoroutineContext.Element under its shrunk name CoroutineContextElement. */
package unnamed;

public interface CoroutineContextElement {
}
