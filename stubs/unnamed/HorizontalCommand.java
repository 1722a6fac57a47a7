/* Stand-in: Compose UI's PathNode.HorizontalTo. */
package unnamed;

public class HorizontalCommand {
    public final float x;

    public HorizontalCommand(float x) {
        this.x = x;
    }

    @Override
    public String toString() {
        // Unlike the data class HorizontalTo, this has no value equality and prints H[x].
        return "H[" + x + "]";
    }
}
