/* Stand-in: Compose foundation's ColumnScope under its shrunk name bz; every scope here is a ScopeInstance. */
package unnamed;

public interface bz {
}
