/* Stand-in: Material3's LocalTypography under the name TypographyLocal (the type scale that ThemeColors.LocalThemeColors gives). */
package unnamed;

public final class TypographyLocal {
    public static final LocalKey KEY = ThemeColors.LocalThemeColors;
}
