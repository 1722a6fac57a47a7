/* Stand-in: Compose runtime's SnapshotStateList under its shrunk name SnapshotStateList; MessageList is the instance. */
package unnamed;

public interface SnapshotStateList extends java.util.List<Object> {
}
