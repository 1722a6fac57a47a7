/* Stand-in: Compose UI's PathNode.VerticalTo. */
package unnamed;

/**
 * No value equality here.
 */
public class VerticalCommand {
    public final float y;

    public VerticalCommand(float y) {
        this.y = y;
    }

    @Override
    public String toString() {
        return "V[" + y + "]";
    }
}
