/* Stand-in: an (unidentified) set of pending requests (a CallbackDispatcher library branch); requests are removed. */
package unnamed;

public class PendingSet extends java.util.HashSet<Object> {
}
