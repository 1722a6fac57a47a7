/* Stand-in: Material3's ColorScheme under its shrunk name py (s onSurfaceVariant, h surfaceVariant, i primary); its other names extend it, the local's value is a Palette. */
package unnamed;

public class py {
    public final long h = Colors.fromArgb(0xFFE7E0EC);
    public final long i = Colors.fromArgb(0xFF6750A4);
    public final long s = Colors.fromArgb(0xFF49454F);
}
