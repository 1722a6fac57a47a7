/* Stand-in: Compose UI's LayoutNode (a CallbackDispatcher library branch); it keeps its modifier. */
package unnamed;

public class LayoutNodeRef {
    public Object modifier;

    public void setModifier(Object modifier) {
        this.modifier = modifier;
    }
}
