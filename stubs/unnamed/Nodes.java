/* Stand-in: the view lookup of an AndroidView node. */
package unnamed;

public final class Nodes {
    /** The view that an AndroidView node holds (ViewFactoryHolder). */
    public static ViewHolder viewOf(ViewNode node) {
        return node.view;
    }
}
