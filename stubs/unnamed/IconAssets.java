/* Stand-in: Material icons' Icons.Filled.Build (the new-tool icon, an ImageVector). */
package unnamed;

public final class IconAssets {
    private static final ImageVector NEW_TOOL = new ImageVector("Build");

    public static ImageVector newToolIcon() {
        return NEW_TOOL;
    }
}
