/* Stand-in: Compose foundation's LazyItemScope; every scope here is a ScopeInstance. */
package unnamed;

public interface LazyItemScope {
}
