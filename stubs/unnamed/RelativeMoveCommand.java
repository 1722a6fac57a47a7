/* Stand-in: Compose UI's PathNode.RelativeMoveTo. */
package unnamed;

public class RelativeMoveCommand {
    public final float dx, dy;

    public RelativeMoveCommand(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public String toString() {
        return "m[" + dx + ", " + dy + "]";
    }
}
