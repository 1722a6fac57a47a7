/* Stand-in: Compose UI text's SpanStyle constructor with defaults (color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, mask) under the name SpanStyleSpec. */
package unnamed;

public class SpanStyleSpec extends TextSpanStyle {
    public SpanStyleSpec(long color, long fontSize, FontWeightValue fontWeight, FontStyleValue fontStyle, SynthesisMode fontSynthesis,
            FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform transform,
            LocaleSet locales, long background, TextDecorationValue decoration, ShadowValue shadow, int mask) {
        super((mask & 1) != 0 || color == 16L ? UnspecifiedForeground.INSTANCE : new ColorForeground(color), (mask & 2) != 0 ? 0L : fontSize,
                fontFamily, fontStyle, fontWeight, fontSynthesis, fontFeatureSettings, (mask & 0x80) != 0 ? 0L : letterSpacing, baselineShift,
                transform, locales, (mask & 0x800) != 0 ? 16L : background, decoration, shadow, null, null);
    }
}
