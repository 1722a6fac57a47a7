/* Stand-in: Material3's ColorScheme under its shrunk name py (s onSurfaceVariant, h surfaceVariant, i primary); its other names extend it, the local's value is a Palette. */
package unnamed;

public class py {
    public final long h = Colors.fromArgb(0xFFE7E0EC);
    public final long i = Colors.fromArgb(0xFF6750A4);
    public final long s = Colors.fromArgb(0xFF49454F);

    /** primary (a), surface (r), surfaceVariant (w), onSurfaceVariant (x) and the cached outlined text field colours (k0). */
    public final long a = Colors.fromArgb(0xFF6750A4);
    public final long r = Colors.fromArgb(0xFFFEF7FF);
    public final long w = Colors.fromArgb(0xFFE7E0EC);
    public final long x = Colors.fromArgb(0xFF49454F);
    public TextFieldColors k0;
}
