/* Stand-in: Material3's LocalTypography (the type scale that ThemeColors.LocalThemeColors gives). */
package unnamed;

public final class TypographyLocal {
    public static final LocalKey KEY = ThemeColors.LocalTypography;
}
