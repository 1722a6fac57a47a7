/* Stand-in: Compose UI's ComposeUiNode.Constructor (the layout node factory) under the name ComposeConstants; no node is made. */
package unnamed;

public final class ComposeConstants {
    public static final Object UPDATE = LayoutNodes.nodeFactory;
}
