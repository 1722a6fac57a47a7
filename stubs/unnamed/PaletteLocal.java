/* Stand-in: Material3's LocalColorScheme under the name PaletteLocal; its value is the app palette. */
package unnamed;

public final class PaletteLocal {
    public static final LocalKey LocalPalette = PaletteLocals.LOCAL_PALETTE;
}
