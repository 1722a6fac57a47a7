/* Stand-in: Coil 3 compose's ForwardingUnconfinedCoroutineDispatcher under its shrunk name sc0 (j: its unconfined flag, 1 while unconfined). */
package unnamed;

public class sc0 extends r70 {
    public int j = 1;
}
