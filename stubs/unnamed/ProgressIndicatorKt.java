/* Stand-in: Material3's LinearProgressIndicator: a shown "progress". */
package unnamed;

public final class ProgressIndicatorKt {
    /**
     * Its styling arguments are ignored.
     */
    public static void LinearProgressIndicator(Object modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        composer.show("progress", null, null, null);
    }
}
