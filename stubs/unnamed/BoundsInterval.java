/* Stand-in: Compose foundation's LazyLayoutBeyondBoundsInfo.Interval (start, end). */
package unnamed;

public class BoundsInterval {
    public final int start;
    public final int end;

    public BoundsInterval(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
