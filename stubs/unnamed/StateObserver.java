/* Stand-in: an (unidentified) state observer under the name StateObserver (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class StateObserver {
}
