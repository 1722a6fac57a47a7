/* Stand-in: Compose runtime's SnapshotStateList under its shrunk name mx2; MessageList is the instance. */
package unnamed;

public interface mx2 extends java.util.List<Object> {
}
