/* Stand-in for Compose UI geometry's toStringAsFixed: a float with one decimal. */
package unnamed;

import java.util.Locale;

public final class GeometryUtilsKt {
    public static String toStringAsFixed(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) return String.valueOf(value);
        return String.format(Locale.ROOT, "%.1f", value);
    }
}
