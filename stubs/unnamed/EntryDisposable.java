/* Stand-in: a back-stack entry's DisposableEffect result under the name EntryDisposable (a CallbackDispatcher library branch); it holds the entry. */
package unnamed;

public final class EntryDisposable {
    public final BackEntry entry;

    public EntryDisposable(int kind, BackEntry entry) {
        this.entry = entry;
    }
}
