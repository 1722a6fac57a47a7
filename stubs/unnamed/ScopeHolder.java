/* Stand-in: Compose foundation's ScrollState (rememberScrollState) and ColumnScope; nothing scrolls. */
package unnamed;

public interface ScopeHolder {
}
