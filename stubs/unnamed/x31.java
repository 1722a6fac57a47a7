/* Stand-in: ComposeUiNode.Constructor (the layout node factory) under its shrunk name x31; no node is made. */
package unnamed;

public final class x31 {
}
