/* Stand-in: Material3's LinearProgressIndicator under its shrunk name bb2: a shown "progress". */
package unnamed;

public final class bb2 {
    public static void b(Object modifier, long color, long trackColor, int strokeCap, float gapSize, wx0 composer, int changed) {
        composer.show("progress", null, null, null);
    }
}
