/* Stand-in: Compose UI's AndroidComposeView (its end-of-frame callbacks endApplyChangesListeners). */
package unnamed;

public class AndroidComposeView {
    public final MutableVector endApplyChangesListeners = new MutableVector();
}
