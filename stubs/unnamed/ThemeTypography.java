/* Stand-in: Material3's Typography under the name ThemeTypography (labelStyle, errorStyle besides SystemClock2's names). */
package unnamed;

public class ThemeTypography extends SystemClock2 {
    public final x73 labelStyle = new x73("labelSmall");
    public final x73 errorStyle = new x73("bodySmall");
}
