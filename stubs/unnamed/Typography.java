/* Stand-in for Material3's Typography: 15 baseline styles (displayLarge..labelSmall) and 15 emphasized (displayLargeEmphasized..labelSmallEmphasized). */
package unnamed;

/**
 * Every style is a TextStyle built with no arguments and no constructor takes styles, unlike
 * Material3, where each style defaults to its type-scale token and can be passed in.
 */
public class Typography {
    public final TextStyle displayLarge = new TextStyle();
    public final TextStyle displayMedium = new TextStyle();
    public final TextStyle displaySmall = new TextStyle();
    public final TextStyle headlineLarge = new TextStyle();
    public final TextStyle headlineMedium = new TextStyle();
    public final TextStyle headlineSmall = new TextStyle();
    public final TextStyle titleLarge = new TextStyle();
    public final TextStyle titleMedium = new TextStyle();
    public final TextStyle titleSmall = new TextStyle();
    public final TextStyle bodyLarge = new TextStyle();
    public final TextStyle bodyMedium = new TextStyle();
    public final TextStyle bodySmall = new TextStyle();
    public final TextStyle labelLarge = new TextStyle();
    public final TextStyle labelMedium = new TextStyle();
    public final TextStyle labelSmall = new TextStyle();
    public final TextStyle displayLargeEmphasized = new TextStyle();
    public final TextStyle displayMediumEmphasized = new TextStyle();
    public final TextStyle displaySmallEmphasized = new TextStyle();
    public final TextStyle headlineLargeEmphasized = new TextStyle();
    public final TextStyle headlineMediumEmphasized = new TextStyle();
    public final TextStyle headlineSmallEmphasized = new TextStyle();
    public final TextStyle titleLargeEmphasized = new TextStyle();
    public final TextStyle titleMediumEmphasized = new TextStyle();
    public final TextStyle titleSmallEmphasized = new TextStyle();
    public final TextStyle bodyLargeEmphasized = new TextStyle();
    public final TextStyle bodyMediumEmphasized = new TextStyle();
    public final TextStyle bodySmallEmphasized = new TextStyle();
    public final TextStyle labelLargeEmphasized = new TextStyle();
    public final TextStyle labelMediumEmphasized = new TextStyle();
    public final TextStyle labelSmallEmphasized = new TextStyle();
}
