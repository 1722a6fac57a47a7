/* Stand-in: Compose UI's PathNode.LineTo under this name (the class LineCommand under another name). */
package unnamed;

public final class LineTo extends LineCommand {
    public LineTo(float x, float y) {
        super(x, y);
    }
}
