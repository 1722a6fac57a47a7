/* Stand-in: Compose UI graphics' Color (a packed sRGB long, argb << 32) under the name ColorValue. */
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
        return ColorMath.withAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
