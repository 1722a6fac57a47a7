/* Stand-in: kotlin.ranges.ClosedFloatingPointRange<Float> (rangeTo) (a start, b end); a Point2 under its other name. */
package unnamed;

public final class rx extends Point2 {
    public final float start;
    public final float endInclusive;

    public rx(float a, float b) {
        super(a, b);
        this.start = a;
        this.endInclusive = b;
    }
}
