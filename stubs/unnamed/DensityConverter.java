/*
 * Stand-in: Compose foundation's ScrollingLogic (the scrollable's delta conversions and dispatch) under the
 * name DensityConverter, with the members PairingContent's animated-scroll branch calls; nothing scrolls,
 * so a dispatched delta is consumed whole.
 */
package unnamed;

public class DensityConverter {
    public Object scrollScope;

    /** The float delta as an Offset along the scroll axis (x), packed as two floats. */
    public long toOffset(float delta) {
        return ((long) Float.floatToRawIntBits(delta) << 32) | (Float.floatToRawIntBits(0f) & 0xffffffffL);
    }

    /** Reverses the direction when the scrollable is reversed; it is not. */
    public float adjust(float delta) {
        return delta;
    }

    /** The axis value (x) of a packed Offset. */
    public float toValue(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    public long dispatchScroll(Object scope, long offset, int source) {
        return offset;
    }
}
