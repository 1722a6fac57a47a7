/* Stand-in: Compose UI's PathNode.RelativeVerticalTo. */
package unnamed;

public class RelativeVerticalCommand {
    public final float dy;

    public RelativeVerticalCommand(float dy) {
        this.dy = dy;
    }

    @Override
    public String toString() {
        return "v[" + dy + "]";
    }
}
