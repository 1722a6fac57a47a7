/* Stand-in: Compose UI's IntSize / IntOffset (two ints packed in a long) (a CallbackDispatcher library branch); the packed value. */
package unnamed;

public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }
}
