/* Stand-in for Compose UI's VelocityTracker1D: only built here, never fed. */
package unnamed;

public final class MotionTracker {
    public final int dimensions;

    public MotionTracker(int dimensions) {
        this.dimensions = dimensions;
    }
}
