/* Stand-in: Compose UI's root LayoutNode under its shrunk name zt0. */
package unnamed;

public class zt0 {
}
