/* Stand-in: Compose UI's PathNode.QuadTo. */
package unnamed;

public class QuadCommand {
    public final float x1, y1, x2, y2;

    public QuadCommand(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public String toString() {
        return "Q[" + x1 + ", " + y1 + ", " + x2 + ", " + y2 + "]";
    }
}
