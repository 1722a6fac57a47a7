/* Stand-in: Material3's LocalColorScheme; its default is the app's colour scheme (a ThemeColors). */
package unnamed;

public final class ColorsLocal {
    public static final LocalKey LOCAL = new LocalKey(ThemeColors::new);
}
