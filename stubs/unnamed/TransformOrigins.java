/* Stand-in: Compose UI's TransformOrigin.Center (packed 0.5f, 0.5f). */
package unnamed;

public final class TransformOrigins {
    public static final long CENTER = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xffffffffL);
}
