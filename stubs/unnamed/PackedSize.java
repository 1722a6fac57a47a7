/* Stand-in: Compose UI unit's DpSize packing (two floats in a long). */
package unnamed;

public final class PackedSize {
    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
