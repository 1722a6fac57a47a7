/* Stand-in: Compose UI's PathNode.Close under the name ClosePath (the class CloseCommand under another name). */
package unnamed;

public final class ClosePath extends CloseCommand {
    public static final ClosePath INSTANCE = new ClosePath();
}
