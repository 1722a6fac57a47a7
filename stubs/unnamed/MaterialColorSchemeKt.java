/* Stand-in: Material3's LocalColorScheme; its value is the app palette (a py under all its names). */
package unnamed;

public final class MaterialColorSchemeKt {
    public static final StaticProvidableCompositionLocal LocalColorScheme = new StaticProvidableCompositionLocal(1, Palette::new);

    /** py.fromToken: the role's baseline colour. */
    public static long fromToken(ColorScheme colors, ColorSchemeKeyTokens role) {
        return role.value;
    }
}
