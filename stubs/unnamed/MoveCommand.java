/* Stand-in: Compose UI's PathNode.MoveTo under the name MoveCommand. */
package unnamed;

public class MoveCommand {
    public final float x, y;

    public MoveCommand(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "M[" + x + ", " + y + "]";
    }
}
