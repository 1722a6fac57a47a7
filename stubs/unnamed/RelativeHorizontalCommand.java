/* Stand-in: Compose UI's PathNode.RelativeHorizontalTo. */
package unnamed;

public class RelativeHorizontalCommand {
    public final float dx;

    public RelativeHorizontalCommand(float dx) {
        this.dx = dx;
    }

    @Override
    public String toString() {
        return "h[" + dx + "]";
    }
}
