/* Stand-in: Compose UI's Modifier.Element. */
package unnamed;

public class ModifierElement extends ChainModifier {
    public ModifierNode createNode() {
        return new ModifierNode();
    }

    public void resetNode(ModifierNode node) {
    }
}
