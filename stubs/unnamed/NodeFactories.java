/* Stand-in: ComposeUiNode.Companion.Constructor under the name NodeFactories. */
package unnamed;

public final class NodeFactories {
    public static final NodeConstructor LAYOUT_NODE = NodeConstructors.LAYOUT_NODE;
    public static final NodeConstructor CONSTRUCTOR = NodeConstructors.LAYOUT_NODE;
}
