/* Stand-in: Compose UI's Modifier.Node under its shrunk name cp1 (g: the node itself, t: attached; I0/J0: onAttach/onDetach). */
package unnamed;

public class cp1 {
    public cp1 g = this;
    public boolean t;

    public void I0() {
    }

    public void J0() {
    }
}
