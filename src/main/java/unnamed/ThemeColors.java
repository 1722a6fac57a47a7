package unnamed;

/**
 * Holds the composition local that supplies the Typography style set. colorFor picks one field of that
 * set for a role.
 */
public class ThemeColors {
	public static final StaticProvidableCompositionLocal LocalTypography = new StaticProvidableCompositionLocal(1, new DefaultTypographyFactory(3));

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

	public static final TextStyle getValue(TypographyKeyTokens token, Composer composer) {
		Typography typography = (Typography) composer.consume(LocalTypography);

        // The mapping depends on role.ordinal(), so reordering the TypographyKeyTokens constants changes which
        // field is returned. The fields are not in ordinal order; for example, ordinal 0 returns
        // bodyLarge.
        switch (token.ordinal()) {
            case 0:
                return typography.bodyLarge;

            case 1:
                return typography.bodyMedium;

            case 2:
                return typography.bodySmall;

            case 3:
                return typography.displayLarge;

            case 4:
                return typography.displayMedium;

            case 5:
                return typography.displaySmall;

            case 6:
                return typography.headlineLarge;

            case 7:
                return typography.headlineMedium;

            case 8:
                return typography.headlineSmall;

            case 9:
                return typography.labelLarge;

            case 10:
                return typography.labelMedium;

            case 11:
                return typography.labelSmall;

            case 12:
                return typography.titleLarge;

            case 13:
                return typography.titleMedium;

            case 14:
                return typography.titleSmall;

            case 15:
                return typography.bodyLargeEmphasized;

            case 16:
                return typography.bodyMediumEmphasized;

            case 17:
                return typography.bodySmallEmphasized;

            case 18:
                return typography.displayLargeEmphasized;

            case 19:
                return typography.displayMediumEmphasized;

            case 20:
                return typography.displaySmallEmphasized;

            case 21:
                return typography.headlineLargeEmphasized;

            case 22:
                return typography.headlineMediumEmphasized;

            case 23:
                return typography.headlineSmallEmphasized;

            case 24:
                return typography.labelLargeEmphasized;

            case 25:
                return typography.labelMediumEmphasized;

            case 26:
                return typography.labelSmallEmphasized;

            case 27:
                return typography.titleLargeEmphasized;

            case 28:
                return typography.titleMediumEmphasized;

            case 29:
                return typography.titleSmallEmphasized;

            default:
                // Ordinals outside 0 to 29 call ThrowHelpers.throwNoWhenBranchMatched(). null is
                // returned only if that call returns normally.
                ThrowHelpers.throwNoWhenBranchMatched();
                return null;
        }
	}
}
