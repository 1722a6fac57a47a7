/* Stand-in: Compose UI's root LayoutNode. */
package unnamed;

public class LayoutNode {
}
