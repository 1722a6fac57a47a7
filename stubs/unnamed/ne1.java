/* Stand-in: Compose foundation's LazyItemScope under its shrunk name ne1; every scope here is a ScopeInstance. */
package unnamed;

public interface ne1 {
}
