/* Stand-in: Compose foundation's ColumnScope under this name; every scope here is a ScopeInstance. */
package unnamed;

public interface ColumnScope {
}
