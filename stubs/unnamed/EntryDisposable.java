/* Stand-in: a back-stack entry's DisposableEffect result (a CallbackDispatcher library branch); it holds the entry. */
package unnamed;

public final class EntryDisposable {
    public final NavBackStackEntry entry;

    public EntryDisposable(int kind, NavBackStackEntry entry) {
        this.entry = entry;
    }
}
