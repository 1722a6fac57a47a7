/* Stand-in: Compose runtime's SnapshotStateList; MessageList is the instance. */
package unnamed;

public interface SnapshotStateList extends java.util.List<Object> {
}
