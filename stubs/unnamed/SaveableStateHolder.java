/* Stand-in: Compose saveable's SaveableStateHolder under its shrunk name SaveableStateHolder. */
package unnamed;

public class SaveableStateHolder {
}
