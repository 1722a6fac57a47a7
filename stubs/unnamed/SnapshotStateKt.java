/* Stand-in: Compose runtime's mutableStateOf under the name SnapshotStateKt; the state is a ModelLookup. */
package unnamed;

public final class SnapshotStateKt {
    public static ModelLookup mutableStateOf(Object value) {
        return new ModelLookup(value);
    }

}
