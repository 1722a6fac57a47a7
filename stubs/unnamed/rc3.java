/* Stand-in: Material3's LocalTypography under its shrunk name rc3; the same local as ThemeColors.LocalThemeColors. */
package unnamed;

public final class rc3 {
    public static final StaticProvidableCompositionLocal a = ThemeColors.LocalThemeColors;
}
