/* Stand-in: Compose UI geometry's Rect. */
package unnamed;

public final class BoundsRect {
    public final float left, top, right, bottom;

    public BoundsRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean overlaps(BoundsRect other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    /** The centre as a packed Offset. */
    public long center() {
        return PointOffset.pack((left + right) / 2f, (top + bottom) / 2f);
    }

    public boolean contains(long offset) {
        float x = PointOffset.x(offset), y = PointOffset.y(offset);
        return x >= left && x < right && y >= top && y < bottom;
    }
}
