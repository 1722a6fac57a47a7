/* Stand-in: an (unidentified) pending item (a CallbackDispatcher library branch); its key and state. */
package unnamed;

public final class PendingItem {
    public final Object key;
    public final ItemState state;

    public PendingItem(Object key, ItemState state) {
        this.key = key;
        this.state = state;
    }
}
