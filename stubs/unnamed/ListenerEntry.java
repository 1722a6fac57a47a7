/* Stand-in: a listener entry of an (unidentified) listener list (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class ListenerEntry {
}
