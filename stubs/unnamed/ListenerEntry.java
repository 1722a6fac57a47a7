/* Stand-in: a listener entry of an (unidentified) listener list under the name ListenerEntry (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class ListenerEntry {
}
