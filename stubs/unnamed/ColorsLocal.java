/* Stand-in: Material3's LocalColorScheme under the name ColorsLocal; its default is the app's colour scheme (an ThemeColors). */
package unnamed;

public final class ColorsLocal {
    public static final LocalKey LOCAL = new LocalKey(ThemeColors::new);

    /** Material3's LocalColorScheme under the name the model panel reads: its value is the app palette. */
    public static final LocalKey KEY = PaletteLocals.LOCAL_PALETTE;
}
