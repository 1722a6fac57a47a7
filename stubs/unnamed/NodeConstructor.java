/* Stand-in: ComposeUiNode.Constructor (the layout node factory); no node is made. */
package unnamed;

public final class NodeConstructor implements NodeFactory {
}
