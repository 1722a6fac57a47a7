/* Stand-in: a ClosedFloatingPointRange<Float> (start, endInclusive); rx is the same range under its shrunk name. */
package unnamed;

public class Point2 {
    public final float start;
    public final float endInclusive;

    public Point2(float x, float y) {
        this.start = x;
        this.endInclusive = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Point2 && ((Point2) other).start == start && ((Point2) other).endInclusive == endInclusive;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(start) * 31 + Float.hashCode(endInclusive);
    }
}
