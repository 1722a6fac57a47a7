/* Stand-in: Compose UI's LayoutNode (its layout direction). */
package unnamed;

public class LayoutDirectionNode {
    public androidx.compose.ui.unit.LayoutDirection layoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr;
}
