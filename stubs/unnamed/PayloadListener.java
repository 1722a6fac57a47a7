/* Stand-in for a (unidentified) listener type under its shrunk name PayloadListener. */
package unnamed;

public interface PayloadListener {
}
