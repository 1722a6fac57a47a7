/* Stand-in: Material3's SliderColors under this name (thumb, active and inactive track colours). */
package unnamed;

public final class SliderColors {
    public final long thumbColor = Colors.fromArgb(0xFF6750A4);
    public final long activeTrackColor = Colors.fromArgb(0xFF6750A4);
    public final long inactiveTrackColor = Colors.fromArgb(0xFFE8DEF8);
}
