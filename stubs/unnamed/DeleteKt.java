/* Stand-in: Material icons' Icons.Filled.Delete (an ImageVector). */
package unnamed;

public final class DeleteKt {
    private static final ImageVector ICON = new ImageVector("Delete");

    public static ImageVector getDelete() {
        return ICON;
    }
}
