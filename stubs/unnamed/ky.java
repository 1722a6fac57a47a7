/* Stand-in: Compose UI graphics' Color under its shrunk name ky: Unspecified (f, g) and copy(alpha) (b). */
package unnamed;

public final class ky {
    public static final long f = 16L;

    public static long b(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
