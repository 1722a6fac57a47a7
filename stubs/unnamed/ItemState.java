/* Stand-in: an (unidentified) item state under the name ItemState (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class ItemState {
}
