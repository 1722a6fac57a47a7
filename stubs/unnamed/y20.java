/* Stand-in: ComposeUiNode.Companion under its shrunk name y20; y20.c is the instance. */
package unnamed;

public final class y20 {
    public static final y20 c = new y20();
}
