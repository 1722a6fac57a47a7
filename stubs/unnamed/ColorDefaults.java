/* Stand-in: Compose UI graphics' Color constants under the name ColorDefaults (16 is Unspecified, packed sRGB otherwise). */
package unnamed;

public final class ColorDefaults {
    public static final long neutral = 16L;
    public static final long text = Colors.fromArgb(0xFF000000);
}
