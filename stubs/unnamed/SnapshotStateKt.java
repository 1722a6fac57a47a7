/* Stand-in: Compose runtime's mutableStateOf; the state is a SnapshotMutableStateImpl. */
package unnamed;

public final class SnapshotStateKt {
    public static SnapshotMutableStateImpl mutableStateOf(Object value) {
        return new SnapshotMutableStateImpl(value);
    }

}
