/*
 * Packs density into the high 32 bits and font scale into the low 32 bits of a long, and unpacks
 * both for printing. The unspecified value holds NaN in both halves.
 */
package unnamed;

/**
 * Density and font scale packed into a single long.
 */
public abstract class InlineDensityUtils {
    public static final int STABLE = 0;
    public static final long InlineDensityUnspecified = InlineDensity(Float.NaN, Float.NaN);

    public static long InlineDensity(float density, float fontScale) {
        long high = Float.floatToRawIntBits(density);
        return Float.floatToRawIntBits(fontScale) & 0xffffffffL | high << 32;
    }

    public static String inlineDensityToString(long value) {
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (value >> 32)) + ", fontScale="
                + Float.intBitsToFloat((int) (value & 0xffffffffL)) + ")";
    }
}
