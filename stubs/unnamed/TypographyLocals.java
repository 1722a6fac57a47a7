/* Stand-in: Material3's LocalTypography: the baseline type scale. */
package unnamed;

public final class TypographyLocals {
    public static final LocalKey typography = new LocalKey(ThemeTypography::new);
}
