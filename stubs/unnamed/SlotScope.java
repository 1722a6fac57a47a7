/* Stand-in: a Compose scope (LazyItemScope, ColumnScope of a card, RowScope of a button …) under the name SlotScope; every scope here is a ScopeInstance. */
package unnamed;

public interface SlotScope {
}
