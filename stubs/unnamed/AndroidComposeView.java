/* Stand-in: Compose UI's AndroidComposeView (its end-of-frame callbacks w0) under its shrunk name AndroidComposeView. */
package unnamed;

public class AndroidComposeView {
    public final MutableVector endApplyChangesListeners = new MutableVector();
}
