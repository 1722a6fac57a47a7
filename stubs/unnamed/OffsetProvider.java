/* Stand-in: Compose foundation's OffsetProvider (a handle position as a packed Offset, read with provide). */
package unnamed;

public interface OffsetProvider {
    long provide();
}
