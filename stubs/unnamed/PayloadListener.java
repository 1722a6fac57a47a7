/* Stand-in for a (unidentified) listener type. */
package unnamed;

public interface PayloadListener {
}
