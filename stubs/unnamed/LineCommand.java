/* Stand-in: Compose UI's PathNode.LineTo under the name LineCommand. */
package unnamed;

public class LineCommand {
    public final float x, y;

    public LineCommand(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "L[" + x + ", " + y + "]";
    }
}
