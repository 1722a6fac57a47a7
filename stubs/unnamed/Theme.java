/* Stand-in: MaterialTheme (its colorScheme and typography, read from their locals). */
package unnamed;

public final class Theme {
    public static ThemeColors colors(Composer composer) {
        return (ThemeColors) composer.consume(ColorsLocal.LOCAL);
    }

    public static ThemeTypography typography(Composer composer) {
        return (ThemeTypography) composer.consume(ThemeColors.LocalTypography);
    }
}
