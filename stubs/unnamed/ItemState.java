/* Stand-in: an (unidentified) item state (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class ItemState {
}
