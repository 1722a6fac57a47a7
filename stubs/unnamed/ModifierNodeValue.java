/* Stand-in: Compose UI's Modifier.Node (node: the node itself, isAttached: attached; onAttach/onDetach). */
package unnamed;

public class ModifierNodeValue {
    public ModifierNodeValue node = this;
    public boolean isAttached;

    public void onAttach() {
    }

    public void onDetach() {
    }
}
