/* Stand-in: Material3's Typography under the name ThemeTypography (labelStyle, errorStyle besides SystemClock2's names). */
package unnamed;

public class ThemeTypography extends SystemClock2 {
    public final TextStyle labelStyle = new TextStyle("labelSmall");
    public final TextStyle errorStyle = new TextStyle("bodySmall");
}
