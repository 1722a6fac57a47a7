/* Stand-in: Compose UI's Measurable (intrinsics and measure): a child of a fixed preferred size, placed within the constraints. */
package unnamed;

public class MeasurableChild {
    public final int preferredWidth;
    public final int preferredHeight;

    public MeasurableChild(int preferredWidth, int preferredHeight) {
        this.preferredWidth = preferredWidth;
        this.preferredHeight = preferredHeight;
    }

    public int minIntrinsicWidth(int height) {
        return preferredWidth;
    }

    public int maxIntrinsicWidth(int height) {
        return preferredWidth;
    }

    public int minIntrinsicHeight(int width) {
        return preferredHeight;
    }

    public int maxIntrinsicHeight(int width) {
        return preferredHeight;
    }

    public MeasuredPlaceable measure(long constraints) {
        return new MeasuredPlaceable(ConstraintOps.constrainWidth(preferredWidth, constraints), ConstraintOps.constrainHeight(preferredHeight, constraints));
    }
}
