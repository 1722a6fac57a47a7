/* Stand-in: Compose UI graphics' Color (a packed sRGB long, argb << 32). */
package unnamed;

public final class ColorValue {
    public static final long BLACK = Colors.fromArgb(0xFF000000);
    public static final long TRANSPARENT = 0L;
    public static final long UNSPECIFIED = 16L;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Color.copy(alpha). */
    public static long withAlpha(float alpha, long color) {
        if (color == UNSPECIFIED) return color;
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((argb & 0xffffffL) | (a << 24)) << 32;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** The colour with its alpha multiplied by alpha (NaN or 1 keeps it). */
    public static long modulate(float alpha, long color) {
        if (Float.isNaN(alpha) || alpha >= 1f) return color;
        return withAlpha(alpha * ((color >>> 56) & 0xff) / 255f, color);
    }
    /** Color.White, which ComposableLambdaGroup fades. */
    public static final long baseColor = Colors.fromArgb(0xFFFFFFFF);
}
