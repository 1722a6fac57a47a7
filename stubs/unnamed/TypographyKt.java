/* Stand-in: Material3's LocalTypography; its value is the typography under all its names (a ThemeTypography). */
package unnamed;

public final class TypographyKt {
    public static final CompositionLocal LocalTypography = new CompositionLocal(ThemeTypography::new);
}
