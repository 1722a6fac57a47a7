/* Stand-in: an (unidentified) list of pending items (a CallbackDispatcher library branch); its items. */
package unnamed;

public class PendingItems {
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();
}
