/* Stand-in: kotlin.ranges.ClosedFloatingPointRange<Float> (rangeTo), a float range (start, endInclusive). */
package unnamed;

public class FloatRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float x, float y) {
        this.start = x;
        this.endInclusive = y;
    }

    @Override
    public boolean equals(Object other) {
        // Unlike Kotlin's float range, two empty ranges with different ends are unequal here.
        return other instanceof FloatRange && ((FloatRange) other).start == start && ((FloatRange) other).endInclusive == endInclusive;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(start) * 31 + Float.hashCode(endInclusive);
    }
}
