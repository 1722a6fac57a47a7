/* Stand-in: Compose UI's Modifier.Node. */
package unnamed;

public class UiNode extends ElementNode {

    /** ComposeUiNode.Companion under this name. */
    public static final UiNodeDefaults Companion = UiNodeDefaults.INSTANCE;
}
