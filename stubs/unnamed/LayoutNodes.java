/* Stand-in: Compose UI's ComposeUiNode.Constructor (the layout node factory) under the name LayoutNodes; no node is made. */
package unnamed;

public final class LayoutNodes {
    public static final Object nodeFactory = new Object();
}
