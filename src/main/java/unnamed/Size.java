/*
 * Wraps a long that packs two float bit patterns, with width in the high 32 bits and height in the
 * low 32 bits. Static helpers read the halves straight from the long.
 */
package unnamed;

public final class Size {
    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean packedEquals(long packed, long other) {
        return packed == other;
    }

    public static final float getHeight(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static final float getMinDimension(long packed) {
        // Masking with 2147483647 clears each half's sign bit, so the minimum is taken over
        // absolute values. For example, width -3 and height 2 give 2.
        return Math.min(Float.intBitsToFloat((int) (packed & 2147483647L)), Float.intBitsToFloat((int) ((packed >> 32) & 2147483647L)));
    }

    public static final float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final boolean isEmpty(long packed) {
        // 9205357640488583168L packs NaN into both halves: the unspecified size
        return packed == 9205357640488583168L || Float.intBitsToFloat((int) (packed >> 32)) <= 0.0f || Float.intBitsToFloat((int) (packed & 4294967295L)) <= 0.0f;
    }

    public static String toDisplayString(long packed) {
        return packed == 9205357640488583168L ? "Size.Unspecified" : "Size(" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packed >> 32))) + ", " + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packed & 4294967295L))) + ')';
    }

    public final boolean equals(Object other) {
        // Equality compares raw bits, so two Sizes holding the same NaN pattern are equal even
        // though NaN != NaN as floats.
        if (!(other instanceof Size)) {
            return false;
        }
        long otherValue = ((Size) other).packedValue;
        return this.packedValue == otherValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toDisplayString(this.packedValue);
    }
}
