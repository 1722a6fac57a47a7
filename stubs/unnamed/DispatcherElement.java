/* Stand-in: kotlinx.coroutines.CoroutineDispatcher as a context element under the name DispatcherElement (h: its Key). */
package unnamed;

public class DispatcherElement implements CoroutineContextElement {
    public static final DispatcherKey Key = new DispatcherKey();
}
