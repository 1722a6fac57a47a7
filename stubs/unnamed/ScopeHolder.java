/* Stand-in: Compose foundation's ScrollState (rememberScrollState) and ColumnScope under the name ScopeHolder; nothing scrolls. */
package unnamed;

public interface ScopeHolder {
}
