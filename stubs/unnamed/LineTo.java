/* Stand-in: Compose UI's PathNode.LineTo under this name. */
package unnamed;

public final class LineTo {
    public final float x, y;

    public LineTo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "L[" + x + ", " + y + "]";
    }
}
