/* Stand-in: Compose UI's Modifier.Node under the name NodeBase. */
package unnamed;

public class NodeBase extends ModifierNode {
}
