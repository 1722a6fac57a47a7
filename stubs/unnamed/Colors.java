/* Stand-in: Compose UI graphics' Color(argb: Int) under the name Colors; packs an sRGB colour as Compose does (argb << 32). */
package unnamed;

public final class Colors {
    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }
}
