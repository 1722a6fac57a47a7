/* Stand-in: an (unidentified) state observer (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class StateObserver {
}
