/* Stand-in: a Compose scope (LazyItemScope, ColumnScope of a card, RowScope of a button …); every scope here is a ScopeInstance. */
package unnamed;

public interface SlotScope {
}
