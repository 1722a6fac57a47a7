/* Stand-in: Compose runtime's mutableStateOf under the name StateFactory. */
package unnamed;

public final class StateFactory {
    public static ModelLookup newState(Object value) {
        return new ModelLookup(value);
    }
}
