/* Stand-in: Material3's LocalColorScheme under the name ThemeLocals. */
package unnamed;

public final class ThemeLocals {
    public static final LocalKey colors = ColorsLocal.LOCAL;
}
