/* Stand-in: ComposeUiNode.Companion under the name Layout. */
package unnamed;

public final class Layout {
    public static final Layout INSTANCE = new Layout();
}
