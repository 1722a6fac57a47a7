/* Stand-in: Material icons' Icons.Filled.Build (the new-tool icon, an ImageVector) under the name IconAssets. */
package unnamed;

public final class IconAssets {
    private static final m41 NEW_TOOL = new m41("Build");

    public static m41 newToolIcon() {
        return NEW_TOOL;
    }
}
