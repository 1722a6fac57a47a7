/* Stand-in: Material3's py under the name ColorPalette (primary, text, secondaryText, placeholder). */
package unnamed;

public class ColorPalette extends ColorScheme {
    public final long primary = Colors.fromArgb(0xFF6750A4);
    public final long text = Colors.fromArgb(0xFF1D1B20);
    public final long secondaryText = Colors.fromArgb(0xFF49454F);
    public final long placeholder = Colors.fromArgb(0xFFB3261E);
}
