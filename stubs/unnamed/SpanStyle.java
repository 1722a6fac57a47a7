/* Stand-in: Compose UI text's SpanStyle. */
package unnamed;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.PlatformSpanStyle;
import androidx.compose.ui.text.intl.LocaleList;

public class SpanStyle {
    public final ForegroundStyle foreground;
    public final long fontSize;
    public final FontFamilyValue fontFamily;
    public final FontStyleValue fontStyle;
    public final FontWeightValue fontWeight;
    public final SynthesisMode fontSynthesis;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShiftValue baselineShift;
    public final GeometricTransform transform;
    public final LocaleList locales;
    public final long background;
    public final TextDecoration decoration;
    public final Shadow shadow;
    public final PlatformSpanStyle platformStyle;
    public final DrawStyleValue drawStyle;

    public SpanStyle(ForegroundStyle foreground, long fontSize, FontFamilyValue fontFamily, FontStyleValue fontStyle, FontWeightValue fontWeight,
            SynthesisMode fontSynthesis, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform transform,
            LocaleList locales, long background, TextDecoration decoration, Shadow shadow, PlatformSpanStyle platformStyle, DrawStyleValue drawStyle) {
        this.foreground = foreground;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontSynthesis = fontSynthesis;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.transform = transform;
        this.locales = locales;
        this.background = background;
        this.decoration = decoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    public SpanStyle(long color, long fontSize, FontWeightValue fontWeight, FontStyleValue fontStyle, SynthesisMode fontSynthesis,
            FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform transform,
            LocaleList locales, long background, TextDecoration decoration, Shadow shadow, int mask) {
        // A defaulted fontSize or letterSpacing becomes 0L here, unlike Compose, whose default is
        // TextUnit.Unspecified with NaN value bits, so a defaulted unit compares unequal to
        // Compose's though both carry the unspecified type.
        this((mask & 1) != 0 || color == ColorValue.UNSPECIFIED ? UnspecifiedForeground.INSTANCE : new ColorForeground(color), (mask & 2) != 0 ? 0L : fontSize,
                fontFamily, fontStyle, fontWeight, fontSynthesis, fontFeatureSettings, (mask & 0x80) != 0 ? 0L : letterSpacing, baselineShift,
                transform, locales, (mask & 0x800) != 0 ? ColorValue.UNSPECIFIED : background, decoration, shadow, null, null);
    }
}
