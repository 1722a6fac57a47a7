/* Stand-in: Material3's LocalColorScheme; its value is the app palette. */
package unnamed;

public final class PaletteLocals {
    public static final CompositionLocal LOCAL_PALETTE = new CompositionLocal(Palette::new);
}
