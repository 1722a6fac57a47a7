/* Stand-in: Material icons' Icons.Filled.Add (an ImageVector) under its shrunk name gb4. */
package unnamed;

public final class gb4 {
    private static final m41 ICON = new m41("Add");

    public static m41 c() {
        return ICON;
    }
}
