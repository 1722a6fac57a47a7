/* Stand-in: Compose UI's IntOffset under the name OffsetValue (a CallbackDispatcher library branch); the packed value. */
package unnamed;

public final class OffsetValue {
    public final long packed;

    public OffsetValue(long packed) {
        this.packed = packed;
    }
}
