/* Stand-in: Coil 3 compose's ForwardingUnconfinedCoroutineDispatcher (unconfined: its unconfined flag, 1 while unconfined). */
package unnamed;

public class ForwardingUnconfinedCoroutineDispatcher extends DispatcherElement {
    public int unconfined = 1;
}
