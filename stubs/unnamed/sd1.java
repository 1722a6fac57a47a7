/* Stand-in: ComposeUiNode.Companion.Constructor under its shrunk name sd1 (sd1.Y). */
package unnamed;

public final class sd1 {
    public static final x31 Y = new x31();
}
