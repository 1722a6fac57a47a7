/* Stand-in: Compose UI's requireLayoutNode (the layout node of a modifier node); every node here is laid out left to right. */
package unnamed;

public final class NodeLookup {
    public static LayoutDirectionNode requireLayoutNode(Object node) {
        return new LayoutDirectionNode();
    }
}
