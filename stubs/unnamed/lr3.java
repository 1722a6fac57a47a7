/* Stand-in: Material icons' Icons.Filled.ArrowBack (an ImageVector) under its shrunk name lr3. */
package unnamed;

public final class lr3 {
    private static final m41 ICON = new m41("ArrowBack");

    public static m41 c() {
        return ICON;
    }
}
