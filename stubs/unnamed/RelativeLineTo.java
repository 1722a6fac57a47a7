/* Stand-in: Compose UI's PathNode.RelativeLineTo under this name. */
package unnamed;

public final class RelativeLineTo {
    public final float dx, dy;

    public RelativeLineTo(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public String toString() {
        return "l[" + dx + ", " + dy + "]";
    }
}
