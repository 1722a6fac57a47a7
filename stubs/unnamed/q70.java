/* Stand-in: kotlinx.coroutines.CoroutineDispatcher.Key under its shrunk name q70. */
package unnamed;

public final class q70 implements o70 {
}
