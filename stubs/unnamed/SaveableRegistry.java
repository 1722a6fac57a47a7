/* Stand-in: Compose saveable's SaveableStateRegistry (canBeSaved) under the name SaveableRegistry. */
package unnamed;

public class SaveableRegistry {
    public boolean canBeSaved(Object value) {
        return true;
    }
}
