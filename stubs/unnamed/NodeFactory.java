/* Stand-in: ComposeUiNode.Constructor (the layout node factory) under the name NodeFactory; no node is made. */
package unnamed;

public class NodeFactory {
}
