/* Stand-in: Material3's LinearProgressIndicator: shows a progress indicator; nothing is drawn. */
package unnamed;

public final class Indicators {
    public static void progress(Object modifier, Object shape, long color, long trackColor, float gapSize, float drawStopIndicator, Object strokeCap,
            Object style, Composer composer, int changed, int defaults) {
        composer.show("progress", null, null, null);
    }
}
