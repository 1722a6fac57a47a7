/* Stand-in for Compose UI geometry's toStringAsFixed under its shrunk name ma4: a float with one decimal. */
package unnamed;

import java.util.Locale;

public final class ma4 {
    public static String b(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) return String.valueOf(value);
        return String.format(Locale.ROOT, "%.1f", value);
    }
}
