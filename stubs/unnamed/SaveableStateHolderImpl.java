/* Stand-in: Compose saveable's SaveableStateHolderImpl under its shrunk name SaveableStateHolderImpl. */
package unnamed;

public class SaveableStateHolderImpl extends SaveableStateHolder {
}
