/* Stand-in: Compose UI's PopupLayout (a CallbackDispatcher library branch); nothing is shown. */
package unnamed;

public class PopupHost {
    public PopupPositionProvider positionProvider;
    public boolean showing;

    public void setPositionProvider(PopupPositionProvider provider) {
        this.positionProvider = provider;
    }

    public void show() {
        showing = true;
    }
}
