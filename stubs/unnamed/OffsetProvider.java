/* Stand-in: Compose foundation's OffsetProvider (a handle position as a packed Offset, read with a) under its shrunk name OffsetProvider. */
package unnamed;

public interface OffsetProvider {
    long provide();
}
