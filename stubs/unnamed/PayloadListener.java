/* Stand-in for a (unidentified) listener type under the name PayloadListener. */
package unnamed;

public interface PayloadListener {
}
