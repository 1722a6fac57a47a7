/* Stand-in: Compose UI's PopupPositionProvider (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class PopupPositionProvider {
}
