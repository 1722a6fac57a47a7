/* Stand-in: Compose's State (a collected StateFlow) under the name ValueState; every instance is a SnapshotMutableStateImpl. */
package unnamed;

public interface ValueState extends MutableValue {
}
