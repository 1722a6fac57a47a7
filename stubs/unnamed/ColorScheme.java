/* Stand-in: Material3's ColorScheme under the name ColorScheme (containerColor, accentColor, mutedColor). */
package unnamed;

public class ColorScheme extends py {
    public final long containerColor = Colors.fromArgb(0xFFE8DEF8);
    public final long accentColor = Colors.fromArgb(0xFF6750A4);
    public final long mutedColor = Colors.fromArgb(0xFF49454F);
}
