/* Stand-in: Compose UI's PathNode.Close. */
package unnamed;

public class CloseCommand {
    public static final CloseCommand INSTANCE = new CloseCommand();

    @Override
    public String toString() {
        return "Z";
    }
}
