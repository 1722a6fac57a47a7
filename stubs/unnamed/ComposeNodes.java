/* Stand-in: ComposeUiNode.Companion. */
package unnamed;

public final class ComposeNodes {
    public static final ComposeNodes COMPANION = new ComposeNodes();
}
