/* Stand-in: Compose saveable's SaveableStateRegistry (canBeSaved). */
package unnamed;

public class SaveableRegistry {
    public boolean canBeSaved(Object value) {
        return true;
    }

    /** The keys registered while their content is composed (CallbackDispatcher 24). */
    public final java.util.HashSet<Object> activeKeys = new java.util.HashSet<>();

    public SaveableRegistry() {
    }

    /** A registry that restores from a map (CallbackDispatcher 25). */
    public SaveableRegistry(SaveableParent parent, java.util.Map restored, SaveableConfig config) {
    }
}
