/* Stand-in: Material3's OutlinedTextField tokens (OutlinedTextFieldTokens): colour roles (qy) and the disabled alphas. */
package unnamed;

/**
 * Each token is a new object holding a fixed packed colour, unlike Material3, whose tokens are
 * ColorSchemeKeyTokens enum constants resolved against the current colour scheme. So these ignore
 * dark or dynamic themes, and tokens with equal values are still distinct objects.
 */
public final class OutlinedTextFieldTokens {
    public static final ColorSchemeKeyTokens FocusSupportingColor = new ColorSchemeKeyTokens(0xFF49454FL);
    public static final ColorSchemeKeyTokens FocusTrailingIconColor = new ColorSchemeKeyTokens(0xFF49454FL);
    public static final ColorSchemeKeyTokens InputColor = new ColorSchemeKeyTokens(0xFF1D1B20L);
    public static final ColorSchemeKeyTokens InputPlaceholderColor = new ColorSchemeKeyTokens(0xFF49454FL);
    public static final ColorSchemeKeyTokens InputPrefixColor = new ColorSchemeKeyTokens(0xFF49454FL);
    public static final ColorSchemeKeyTokens InputSuffixColor = new ColorSchemeKeyTokens(0xFF49454FL);
    public static final ColorSchemeKeyTokens LabelColor = new ColorSchemeKeyTokens(0xFF49454FL);
    public static final ColorSchemeKeyTokens LeadingIconColor = new ColorSchemeKeyTokens(0xFF49454FL);
    public static final ColorSchemeKeyTokens SupportingColor = new ColorSchemeKeyTokens(0xFF49454FL);
    public static final ColorSchemeKeyTokens TrailingIconColor = new ColorSchemeKeyTokens(0xFF49454FL);
    public static final ColorSchemeKeyTokens OutlineColor = new ColorSchemeKeyTokens(0xFF6750A4L);
    public static final ColorSchemeKeyTokens CaretColor = new ColorSchemeKeyTokens(0xFF6750A4L);
    public static final ColorSchemeKeyTokens ContainerColor = new ColorSchemeKeyTokens(0x00000000L);
    public static final ColorSchemeKeyTokens DisabledOutlineColor = new ColorSchemeKeyTokens(0xFF1D1B20L);
    public static final ColorSchemeKeyTokens DisabledInputColor = new ColorSchemeKeyTokens(0xFF1D1B20L);
    public static final ColorSchemeKeyTokens DisabledLabelColor = new ColorSchemeKeyTokens(0xFF49454FL);
    public static final ColorSchemeKeyTokens DisabledLeadingIconColor = new ColorSchemeKeyTokens(0xFF49454FL);
    public static final ColorSchemeKeyTokens DisabledSupportingColor = new ColorSchemeKeyTokens(0xFF49454FL);
    public static final ColorSchemeKeyTokens DisabledTrailingIconColor = new ColorSchemeKeyTokens(0xFF49454FL);
    public static final ColorSchemeKeyTokens ErrorOutlineColor = new ColorSchemeKeyTokens(0xFF49454FL);
    public static final ColorSchemeKeyTokens ErrorFocusCaretColor = new ColorSchemeKeyTokens(0xFF6750A4L);
    public static final ColorSchemeKeyTokens ErrorInputColor = new ColorSchemeKeyTokens(0xFFB3261EL);
    public static final ColorSchemeKeyTokens ErrorLabelColor = new ColorSchemeKeyTokens(0xFF49454FL);
    public static final ColorSchemeKeyTokens ErrorLeadingIconColor = new ColorSchemeKeyTokens(0xFF49454FL);
    public static final ColorSchemeKeyTokens ErrorSupportingColor = new ColorSchemeKeyTokens(0xFF49454FL);
    public static final ColorSchemeKeyTokens ErrorTrailingIconColor = new ColorSchemeKeyTokens(0xFF49454FL);
    public static final ColorSchemeKeyTokens FocusOutlineColor = new ColorSchemeKeyTokens(0xFF49454FL);
    public static final ColorSchemeKeyTokens FocusInputColor = new ColorSchemeKeyTokens(0xFF1D1B20L);
    public static final ColorSchemeKeyTokens FocusLabelColor = new ColorSchemeKeyTokens(0xFF49454FL);
    public static final ColorSchemeKeyTokens FocusLeadingIconColor = new ColorSchemeKeyTokens(0xFF49454FL);
    public static final float DisabledOutlineOpacity = 0.38f;
    public static final float DisabledInputOpacity = 0.38f;
    public static final float DisabledLabelOpacity = 0.38f;
    public static final float DisabledLeadingIconOpacity = 0.38f;
    public static final float DisabledSupportingOpacity = 0.38f;
    public static final float DisabledTrailingIconOpacity = 0.38f;
}
