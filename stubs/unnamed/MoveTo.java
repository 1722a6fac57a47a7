/* Stand-in: Compose UI's PathNode.MoveTo under this name. */
package unnamed;

public final class MoveTo {
    public final float x, y;

    public MoveTo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "M[" + x + ", " + y + "]";
    }
}
