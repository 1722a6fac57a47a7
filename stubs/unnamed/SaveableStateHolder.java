/* Stand-in: Compose saveable's SaveableStateHolder. */
package unnamed;

public class SaveableStateHolder {
}
