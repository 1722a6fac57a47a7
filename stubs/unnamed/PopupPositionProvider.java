/* Stand-in: Compose UI's PopupPositionProvider under the name PopupPositionProvider (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class PopupPositionProvider {
}
