/* Stand-in: Material3's Typography under the name SystemClock2, the value of ThemeColors.LocalThemeColors: the pc3 styles under their names, and the surface and primary colours that the markdown reads from it. */
package unnamed;

public class SystemClock2 extends pc3 {
    public final x73 snapshot = new x73("bodyLarge");
    public final x73 bodyMedium = new x73("bodyMedium");
    public final x73 labelMedium = new x73("labelMedium");
    public final x73 labelSmall = new x73("labelSmall");
    public final x73 bodySmall = new x73("bodySmall");
    public final x73 displaySmall = new x73("displaySmall");
    public final x73 titleLarge = new x73("titleLarge");
    public final long surfaceColor = Colors.fromArgb(0xFFFEF7FF);
    public final long primaryColor = Colors.fromArgb(0xFF6750A4);
    /** The style names the settings screens read. */
    public final x73 titleStyle = new x73("titleMedium");
    public final x73 subtitleStyle = new x73("bodyMedium");
    public final x73 hintStyle = new x73("bodySmall");
    public final x73 noteStyle = new x73("labelMedium");
    public final x73 captionStyle = new x73("bodySmall");
    public final x73 bodyStyle = new x73("bodyMedium");

    /** The style PairingContent's camera caption reads. */
    public final x73 style = new x73("bodySmall");
}
