/* Stand-in: Compose foundation's Canvas(modifier, onDraw); nothing is drawn, so onDraw is kept on the shown item and not run. */
package unnamed;

public final class MapUtils {
    public static void draw(int changed, Object onDraw, Composer composer, Object modifier) {
        composer.show("canvas", null, null, onDraw);
    }

    /** kotlin.collections toMap as RuntimeUtils calls it: a read-only copy that keeps the order. */
    public static <K, V> java.util.Map<K, V> toReadOnly(java.util.Map<K, ? extends V> map) {
        return java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<K, V>(map));
    }
}
