/* Stand-in: Compose foundation's LazyItemScope under its shrunk name LazyItemScope; every scope here is a ScopeInstance. */
package unnamed;

public interface LazyItemScope {
}
