/* Stand-in: Material3's LocalColorScheme; its value is the app palette. */
package unnamed;

public final class ColorSchemeKt {
    public static final CompositionLocal LocalColorScheme = new CompositionLocal(Palette::new);
}
