/* Stand-in: Material3's Typography under the name SystemClock2, the value of ThemeColors.LocalThemeColors: the pc3 styles under their names, and the surface and primary colours that the markdown reads from it. */
package unnamed;

public class SystemClock2 extends pc3 {
    public final TextStyle snapshot = new TextStyle("bodyLarge");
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

    /** The style PairingContent's camera caption reads. */
    public final TextStyle style = new TextStyle("bodySmall");
}
