/* Stand-in: kotlin.coroutines.CoroutineContext.Element under its shrunk name n70. */
package unnamed;

public interface n70 {
}
