/* Stand-in: Compose UI graphics' Color(argb: Int) under the name ColorConversion. */
package unnamed;

public final class ColorConversion {
    public static long fromArgb(int argb) {
        return Colors.fromArgb(argb);
    }
}
