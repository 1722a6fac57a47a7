/* Stand-in: an (unidentified) set of pending requests under the name PendingSet (a CallbackDispatcher library branch); requests are removed. */
package unnamed;

public class PendingSet extends java.util.HashSet<Object> {
}
