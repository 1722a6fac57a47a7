/* Stand-in: ComposeUiNode.Companion (its Constructor). */
package unnamed;

public class ComposeNode {
    public static final NodeFactory CONSTRUCTOR = NodeConstructors.CONSTRUCTOR;
}
