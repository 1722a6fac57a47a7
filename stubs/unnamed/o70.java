/* Stand-in: kotlin.coroutines.CoroutineContext.Key under its shrunk name o70. */
package unnamed;

public interface o70 {
}
