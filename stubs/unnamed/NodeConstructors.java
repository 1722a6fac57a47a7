/* Stand-in: ComposeUiNode.Companion.Constructor under the name NodeConstructors. */
package unnamed;

public final class NodeConstructors {
    public static final NodeConstructor LAYOUT_NODE = new NodeConstructor();
    public static final NodeConstructor CONSTRUCTOR = LAYOUT_NODE;
    public static final NodeConstructor DEFAULT = LAYOUT_NODE;
}
