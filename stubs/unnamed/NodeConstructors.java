/* Stand-in: ComposeUiNode.Companion.Constructor. */
package unnamed;

public final class NodeConstructors {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();
}
