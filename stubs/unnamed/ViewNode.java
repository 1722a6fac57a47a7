/* Stand-in: Compose UI's LayoutNode of an AndroidView: the view it holds. */
package unnamed;

public class ViewNode {
    public final ViewHolder view;

    public ViewNode(ViewHolder view) {
        this.view = view;
    }
}
