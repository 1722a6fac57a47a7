/* Stand-in for a (unidentified) listener type under its shrunk name s6. */
package unnamed;

public interface s6 {
}
