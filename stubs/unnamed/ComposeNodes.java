/* Stand-in: ComposeUiNode.Companion under the name ComposeNodes. */
package unnamed;

public final class ComposeNodes {
    public static final ComposeNodes COMPANION = new ComposeNodes();
}
