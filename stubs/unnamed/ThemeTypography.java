/* Stand-in: Material3's Typography (labelStyle, errorStyle besides ThemeTypography's names). */
package unnamed;

/**
 * Same-named fields shadow Typography's, so a Typography reference gives the parent's styles;
 * Material3's Typography keeps one style per name and no colours.
 */
public class ThemeTypography extends Typography {
    public final TextStyle labelStyle = new TextStyle("labelSmall");
    public final TextStyle errorStyle = new TextStyle("bodySmall");

    public final TextStyle bodyLarge = new TextStyle("bodyLarge");
    public final TextStyle bodyMedium = new TextStyle("bodyMedium");
    public final TextStyle labelMedium = new TextStyle("labelMedium");
    public final TextStyle labelSmall = new TextStyle("labelSmall");
    public final TextStyle bodySmall = new TextStyle("bodySmall");
    public final TextStyle displaySmall = new TextStyle("displaySmall");
    public final TextStyle titleLarge = new TextStyle("titleLarge");
    public final long surfaceColor = Colors.fromArgb(0xFFFEF7FF);
    public final long primaryColor = Colors.fromArgb(0xFF6750A4);
    /** The style names the settings screens read. */
    public final TextStyle titleStyle = new TextStyle("titleMedium");
    public final TextStyle subtitleStyle = new TextStyle("bodyMedium");
    public final TextStyle hintStyle = new TextStyle("bodySmall");
    public final TextStyle noteStyle = new TextStyle("labelMedium");
    public final TextStyle captionStyle = new TextStyle("bodySmall");
    public final TextStyle bodyStyle = new TextStyle("bodyMedium");
    /** The style ComposableLambdaGroup's camera caption reads. */
    public final TextStyle style = new TextStyle("bodySmall");

    public final TextStyle title = new TextStyle("titleMedium");
    public final TextStyle caption = new TextStyle("bodySmall");
    public final TextStyle label = new TextStyle("labelLarge");
    public final TextStyle body = new TextStyle("bodyMedium");
    public final TextStyle heading = new TextStyle("titleSmall");
    public final TextStyle button = new TextStyle("labelLarge");
}
