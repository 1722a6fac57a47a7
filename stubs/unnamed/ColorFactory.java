/* Stand-in: Compose UI graphics' Color(argb: Long) under the name ColorFactory; colours are packed sRGB. */
package unnamed;

public final class ColorFactory {
    public static long color(long argb) {
        return Colors.fromArgb((int) argb);
    }
}
