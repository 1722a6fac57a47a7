/* Stand-in: ComposeUiNode.Constructor (the layout node factory) under the name NodeConstructor; no node is made. */
package unnamed;

public final class NodeConstructor implements NodeFactory {
}
