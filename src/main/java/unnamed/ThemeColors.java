package unnamed;

/**
 * Holds the composition local that supplies the pc3 style set. colorFor picks one field of that
 * set for a role.
 */
public abstract class ThemeColors {
	public static final StaticProvidableCompositionLocal LocalThemeColors = new StaticProvidableCompositionLocal(1, new i73(3));
    /** LocalThemeColors under the other name that the UI files read it by. */
    public static final StaticProvidableCompositionLocal LOCAL = LocalThemeColors;

    // The colour scheme (an instance is an AppColors, the value of ColorsLocal.LOCAL and ThemeLocals.colors):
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

	public static final TextStyle colorFor(qc3 role, wx0 composer) {
		pc3 styles = (pc3) composer.consume(LocalThemeColors);

        // The mapping depends on role.ordinal(), so reordering the qc3 constants changes which
        // field is returned. The fields are not in ordinal order; for example, ordinal 0 returns
        // j.
        switch (role.ordinal()) {
            case 0:
                return styles.j;

            case 1:
                return styles.k;

            case 2:
                return styles.l;

            case 3:
                return styles.a;

            case 4:
                return styles.b;

            case 5:
                return styles.c;

            case 6:
                return styles.d;

            case 7:
                return styles.e;

            case 8:
                return styles.f;

            case 9:
                return styles.m;

            case 10:
                return styles.n;

            case 11:
                return styles.o;

            case 12:
                return styles.g;

            case 13:
                return styles.h;

            case 14:
                return styles.i;

            case 15:
                return styles.y;

            case 16:
                return styles.z;

            case 17:
                return styles.A;

            case 18:
                return styles.p;

            case 19:
                return styles.q;

            case 20:
                return styles.r;

            case 21:
                return styles.s;

            case 22:
                return styles.t;

            case 23:
                return styles.u;

            case 24:
                return styles.B;

            case 25:
                return styles.C;

            case 26:
                return styles.D;

            case 27:
                return styles.v;

            case 28:
                return styles.w;

            case 29:
                return styles.x;

            default:
                // Ordinals outside 0 to 29 call ThrowHelpers.k(). null is returned only if that call
                // returns normally.
                ThrowHelpers.throwNoWhenBranchMatched();
                return null;
        }
	}
}
