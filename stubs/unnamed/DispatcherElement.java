/* Stand-in: kotlinx.coroutines.CoroutineDispatcher as a context element (its Key). */
package unnamed;

public class DispatcherElement implements CoroutineContextElement {
    public static final DispatcherKey Key = new DispatcherKey();
}
