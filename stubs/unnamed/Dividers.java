/* Stand-in: Material3's HorizontalDivider; nothing is drawn. */
package unnamed;

public final class Dividers {
    public static void divider(Object modifier, float thickness, long color, Composer composer, int changed, int defaults) {
    }
}
