/* Stand-in: Material icons' Icons.Filled.Add (an ImageVector). */
package unnamed;

public final class AddKt {
    private static final ImageVector ICON = new ImageVector("Add");

    public static ImageVector getAdd() {
        return ICON;
    }
}
