/* Stand-in: Compose's State (a collected StateFlow); every instance is a SnapshotMutableStateImpl. */
package unnamed;

public interface ValueState extends MutableValue {
}
