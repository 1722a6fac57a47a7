/* Stand-in: ComposeUiNode.Companion.Constructor under the name NodeConstructors. */
package unnamed;

public final class NodeConstructors {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();
}
