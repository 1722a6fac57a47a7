/* Stand-in: ComposeUiNode.Companion under the name NodeCompanion. */
package unnamed;

public final class NodeCompanion {
    public static final NodeCompanion INSTANCE = new NodeCompanion();
}
