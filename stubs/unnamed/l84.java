/* Stand-in: kotlin.ranges.RangesKt.coerceIn (Float and Long) under its shrunk name l84. */
package unnamed;

import kotlin.ranges.RangesKt;

public final class l84 {
    public static float b(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long d(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
