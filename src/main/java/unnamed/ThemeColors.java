package unnamed;

/**
 * Holds the composition local that supplies the Typography style set. colorFor picks one field of that
 * set for a role.
 */
public class ThemeColors {
	public static final StaticProvidableCompositionLocal LocalThemeColors = new StaticProvidableCompositionLocal(1, new DefaultTypographyFactory(3));
    /** LocalThemeColors under the other name that the UI files read it by. */
    public static final StaticProvidableCompositionLocal LOCAL = LocalThemeColors;

    // The colour scheme (an instance is an ThemeColors, the value of ColorsLocal.LOCAL and ThemeLocals.colors):
    // Material3's baseline light colours, packed sRGB.
    public final long primary = Colors.fromArgb(0xFF6750A4);
    public final long onPrimary = Colors.fromArgb(0xFFFFFFFF);
    public final long primaryContainer = Colors.fromArgb(0xFFEADDFF);
    public final long onPrimaryContainer = Colors.fromArgb(0xFF21005D);
    public final long secondary = Colors.fromArgb(0xFF625B71);
    public final long secondaryContainer = Colors.fromArgb(0xFFE8DEF8);
    public final long tertiary = Colors.fromArgb(0xFF7D5260);
    public final long error = Colors.fromArgb(0xFFB3261E);
    public final long errorContainer = Colors.fromArgb(0xFFF9DEDC);
    public final long onErrorContainer = Colors.fromArgb(0xFF410E0B);
    public final long surface = Colors.fromArgb(0xFFFEF7FF);
    public final long onSurface = Colors.fromArgb(0xFF1D1B20);
    public final long surfaceVariant = Colors.fromArgb(0xFFE7E0EC);
    public final long onSurfaceVariant = Colors.fromArgb(0xFF49454F);
    public final long outlineVariant = Colors.fromArgb(0xFFCAC4D0);

	public static final TextStyle colorFor(TypographyKeyTokens role, Composer composer) {
		Typography styles = (Typography) composer.consume(LocalThemeColors);

        // The mapping depends on role.ordinal(), so reordering the TypographyKeyTokens constants changes which
        // field is returned. The fields are not in ordinal order; for example, ordinal 0 returns
        // bodyLarge.
        switch (role.ordinal()) {
            case 0:
                return styles.bodyLarge;

            case 1:
                return styles.bodyMedium;

            case 2:
                return styles.bodySmall;

            case 3:
                return styles.displayLarge;

            case 4:
                return styles.displayMedium;

            case 5:
                return styles.displaySmall;

            case 6:
                return styles.headlineLarge;

            case 7:
                return styles.headlineMedium;

            case 8:
                return styles.headlineSmall;

            case 9:
                return styles.labelLarge;

            case 10:
                return styles.labelMedium;

            case 11:
                return styles.labelSmall;

            case 12:
                return styles.titleLarge;

            case 13:
                return styles.titleMedium;

            case 14:
                return styles.titleSmall;

            case 15:
                return styles.bodyLargeEmphasized;

            case 16:
                return styles.bodyMediumEmphasized;

            case 17:
                return styles.bodySmallEmphasized;

            case 18:
                return styles.displayLargeEmphasized;

            case 19:
                return styles.displayMediumEmphasized;

            case 20:
                return styles.displaySmallEmphasized;

            case 21:
                return styles.headlineLargeEmphasized;

            case 22:
                return styles.headlineMediumEmphasized;

            case 23:
                return styles.headlineSmallEmphasized;

            case 24:
                return styles.labelLargeEmphasized;

            case 25:
                return styles.labelMediumEmphasized;

            case 26:
                return styles.labelSmallEmphasized;

            case 27:
                return styles.titleLargeEmphasized;

            case 28:
                return styles.titleMediumEmphasized;

            case 29:
                return styles.titleSmallEmphasized;

            default:
                // Ordinals outside 0 to 29 call ThrowHelpers.throwNoWhenBranchMatched(). null is
                // returned only if that call returns normally.
                ThrowHelpers.throwNoWhenBranchMatched();
                return null;
        }
	}
}
