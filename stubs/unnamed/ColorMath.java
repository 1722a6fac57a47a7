/* Stand-in: Compose UI graphics' Color helpers (Color.copy(alpha), the alpha modulation) under the name ColorMath; colours are packed sRGB (argb << 32). */
package unnamed;

public final class ColorMath {
    /** The unspecified colour's packed form (Color.Unspecified). */
    public static final int MARKER = 16;

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        if (color == 16L) return color;
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((argb & 0xffffffL) | (a << 24)) << 32;
    }

    /** The colour with its alpha multiplied by alpha (NaN or 1 keeps it). */
    public static long modulate(float alpha, long color) {
        if (Float.isNaN(alpha) || alpha >= 1f) return color;
        return withAlpha(alpha * ((color >>> 56) & 0xff) / 255f, color);
    }

    /** Color.White, which PairingContent fades. */
    public static final long baseColor = Colors.fromArgb(0xFFFFFFFF);
}
