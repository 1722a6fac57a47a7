/* Stand-in: Compose UI's Modifier.Node (g: the node itself, t: attached; I0/J0: onAttach/onDetach). */
package unnamed;

public class ModifierNodeValue {
    public ModifierNodeValue node = this;
    public boolean isAttached;

    public void onAttach() {
    }

    public void onDetach() {
    }
}
