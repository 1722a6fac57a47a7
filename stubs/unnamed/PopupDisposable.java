/* Stand-in: the popup's DisposableEffect result (a CallbackDispatcher library branch); nothing to dispose. */
package unnamed;

public final class PopupDisposable {
    public PopupDisposable(int kind) {
    }
}
