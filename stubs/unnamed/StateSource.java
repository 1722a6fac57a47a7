/* Stand-in for an unidentified library interface that ObservableStore extends; no members in use. */
package unnamed;

public interface StateSource {
}
