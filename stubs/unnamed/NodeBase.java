/* Stand-in: Compose UI's Modifier.Node. */
package unnamed;

public class NodeBase extends ModifierNode {
}
