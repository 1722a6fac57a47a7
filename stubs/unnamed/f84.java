/* Stand-in: Material icons' Icons.Filled.Delete (an ImageVector) under its shrunk name f84. */
package unnamed;

public final class f84 {
    private static final m41 ICON = new m41("Delete");

    public static m41 b() {
        return ICON;
    }
}
