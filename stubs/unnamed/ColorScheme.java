/* Stand-in: Material3's ColorScheme (onSurfaceVariant, surfaceVariant, primary); its other names extend it, the local's value is a Palette. */
package unnamed;

public class ColorScheme {
    public final long surfaceVariant = Colors.fromArgb(0xFFE7E0EC);
    public final long primary = Colors.fromArgb(0xFF6750A4);
    public final long onSurfaceVariant = Colors.fromArgb(0xFF49454F);

    /** primary (a), surface (r), surfaceVariant (w), onSurfaceVariant (x) and the cached outlined text field colours (k0). */
    public final long a = Colors.fromArgb(0xFF6750A4);
    public final long r = Colors.fromArgb(0xFFFEF7FF);
    public final long w = Colors.fromArgb(0xFFE7E0EC);
    public final long x = Colors.fromArgb(0xFF49454F);
    public TextFieldColors defaultOutlinedTextFieldColorsCached;

    public final long containerColor = Colors.fromArgb(0xFFE8DEF8);
    public final long accentColor = Colors.fromArgb(0xFF6750A4);
    public final long mutedColor = Colors.fromArgb(0xFF49454F);

    public final long text = Colors.fromArgb(0xFF1D1B20);
    public final long secondaryText = Colors.fromArgb(0xFF49454F);
    public final long placeholder = Colors.fromArgb(0xFFB3261E);
}
