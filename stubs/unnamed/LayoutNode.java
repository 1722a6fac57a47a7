/* Stand-in: Compose UI's root LayoutNode under its shrunk name LayoutNode. */
package unnamed;

public class LayoutNode {
}
