/* Stand-in: Compose UI's PathNode.Close under the name CloseCommand (CloseCommand extends it). */
package unnamed;

public class CloseCommand {
    public static final CloseCommand INSTANCE = new CloseCommand();

    @Override
    public String toString() {
        return "Z";
    }
}
