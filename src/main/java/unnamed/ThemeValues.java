package unnamed;

/** The app theme's extra colours (ThemeKeys.VALUES): errors and warnings, packed sRGB. */
public final class ThemeValues {
    public final long errorColor = Colors.fromArgb(0xFFB3261E);
    public final long warningColor = Colors.fromArgb(0xFF8A5000);
}
