/* Stand-in: Material icons' Icons.Filled.ArrowBack (an ImageVector). */
package unnamed;

public final class ArrowBackKt {
    private static final ImageVector ICON = new ImageVector("ArrowBack");

    public static ImageVector getArrowBack() {
        return ICON;
    }
}
