/* Stand-in: ComposeUiNode.Companion (its Constructor) under the name ComposeNode. */
package unnamed;

public class ComposeNode {
    public static final NodeFactory CONSTRUCTOR = NodeConstructors.CONSTRUCTOR;
}
