/* Stand-in: Compose runtime's RememberObserverHolder under the name RememberedHolder. */
package unnamed;

public class RememberedHolder {
}
