/* Stand-in: Material3's LocalColorScheme under its shrunk name ry; its value is the app palette (a py under all its names). */
package unnamed;

public final class ry {
    public static final StaticProvidableCompositionLocal a = new StaticProvidableCompositionLocal(1, Palette::new);

    /** ColorScheme.fromToken: the role's baseline colour. */
    public static long d(py colors, ColorSchemeKeyTokens role) {
        return role.value;
    }
}
