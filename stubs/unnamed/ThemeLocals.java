/* Stand-in: Material3's LocalColorScheme. */
package unnamed;

public final class ThemeLocals {
    public static final LocalKey colors = ColorsLocal.LOCAL;
}
