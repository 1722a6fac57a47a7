/* Stand-in: Material3's py, the value of the colour locals: every colour name the UI files read. */
package unnamed;

public class Palette extends ColorScheme {
    public final long errorText = Colors.fromArgb(0xFFB3261E);
    /** Also read statically, as a column's arrangement, by ComposableLambdaGroup. */
    public static final long surface = Colors.fromArgb(0xFFFEF7FF);
    public final long indicator = Colors.fromArgb(0xFF6750A4);
    public final long iconBackground = Colors.fromArgb(0xFFE8DEF8);
    public final long iconBorder = Colors.fromArgb(0xFF79747E);
    public final long accent = Colors.fromArgb(0xFFB3261E);
}
