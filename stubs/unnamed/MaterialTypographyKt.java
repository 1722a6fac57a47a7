/* Stand-in: Material3's LocalTypography; the same local as ThemeColors.LocalThemeColors. */
package unnamed;

public final class MaterialTypographyKt {
    public static final StaticProvidableCompositionLocal LocalTypography = ThemeColors.LocalTypography;
}
