/* Stand-in: Compose runtime's mutableStateOf under the name StateFactory; the state is a ModelLookup. */
package unnamed;

public final class StateFactory {
    public static ModelLookup mutableStateOf(Object value) {
        return new ModelLookup(value);
    }

}
