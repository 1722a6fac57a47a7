/* Stand-in: Material3's LocalColorScheme under the name PaletteLocals; its value is the app palette. */
package unnamed;

public final class PaletteLocals {
    public static final CompositionKey LOCAL_PALETTE = new CompositionKey(Palette::new);
}
