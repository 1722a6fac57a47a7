/* Stand-in: Compose saveable's SaveableStateHolderImpl. */
package unnamed;

public class SaveableStateHolderImpl extends SaveableStateHolder {
}
