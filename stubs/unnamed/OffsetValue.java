/* Stand-in: a Compose UI offset (a CallbackDispatcher library branch); the packed value. Taken for an IntOffset at first, but plus() adds the two halves as floats, as an Offset, and MouseWheelScrollingLogic reads it that way. */
package unnamed;

public final class OffsetValue {
    public final long packed;

    public OffsetValue(long packed) {
        this.packed = packed;
    }

    /** As MouseWheelScrollingLogic sums wheel deltas (Offsets: two float halves, x high, y low). */
    public OffsetValue plus(OffsetValue other) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) + Float.intBitsToFloat((int) (other.packed >> 32));
        float y = Float.intBitsToFloat((int) packed) + Float.intBitsToFloat((int) other.packed);
        return new OffsetValue(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL));
    }
}
