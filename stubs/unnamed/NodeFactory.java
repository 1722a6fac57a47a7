/* Stand-in: ComposeUiNode.Constructor (the layout node factory) under the name NodeFactory; every instance is a NodeConstructor; no node is made. */
package unnamed;

public interface NodeFactory {
}
