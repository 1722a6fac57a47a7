/* Stand-in: Compose UI's PathNode.MoveTo under this name (the class MoveCommand under another name). */
package unnamed;

public final class MoveTo extends MoveCommand {
    public MoveTo(float x, float y) {
        super(x, y);
    }
}
