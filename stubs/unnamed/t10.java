/* Stand-in: Compose runtime's ComposableLambda type under its shrunk name t10; every ComposableLambda is one. */
package unnamed;

public interface t10 {
}
