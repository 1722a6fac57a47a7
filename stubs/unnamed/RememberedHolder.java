/* Stand-in: Compose runtime's RememberObserverHolder. */
package unnamed;

public class RememberedHolder {
}
