/* Stand-in: Compose foundation's OffsetProvider (a handle position as a packed Offset, read with a) under its shrunk name jy1. */
package unnamed;

public interface jy1 {
    long a();
}
