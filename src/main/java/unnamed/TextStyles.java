/*
 * Holds text style defaults and the span-style arithmetic behind them. fastMerge overlays the
 * given arguments on an existing span style, returning the same instance when nothing would change
 * and otherwise building a new one whose foreground comes from brush, color and alpha.
 * lerpDiscrete and lerpTextUnitInheritable interpolate between two values, snapping at a fraction
 * of 0.5 where a smooth blend is not possible. The class also keeps four named typography styles
 * and two composable lambdas for a troubleshooting panel.
 */
package unnamed;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.PlatformSpanStyle;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.util.MathHelpersKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Defaults and helpers for merging and interpolating text span styles. A color of ColorValue.UNSPECIFIED means
 * "no color given" everywhere in this class.
 */
public abstract class TextStyles {
    /**
     * Set in the static initializer from ColorValue.BLACK.
     */
    public static final ForegroundStyle DefaultColorForegroundStyle;
    /**
     * Default font size of 14 sp and letter spacing of 0 sp, packed as text-unit longs.
     */
    public static final long DefaultFontSize = TextUnits.sp(14);
    public static final long DefaultLetterSpacing = TextUnits.sp(0);
    public static final long DefaultColor = ColorValue.UNSPECIFIED;
    /** The app typography's styles that the markdown reads (the value of TextStyleLocals.LocalTextStyles). */
    public final TextStyle body = new TextStyle("body");
    public final TextStyle heading1 = new TextStyle("heading1");
    public final TextStyle heading2 = new TextStyle("heading2");
    public final TextStyle heading3 = new TextStyle("heading3");

    public static final SpanStyle fastMerge(SpanStyle style, long color, PaintBrush brush, float alpha, long fontSize,
                                  FontFamilyValue fontFamily, FontStyleValue fontStyle, FontWeightValue fontWeight,
                                  SynthesisMode fontSynthesis, String fontFeatureSettings, long letterSpacing,
                                  BaselineShiftValue baselineShift, GeometricTransform transform, LocaleList locales,
                                  long background, TextDecoration decoration, Shadow shadow,
                                  PlatformSpanStyle platformStyle, DrawStyleValue drawStyle) {
        // The bits under 0xff00000000L hold the unit type; zero there means the font size was not
        // given and style.fontSize is kept.
        boolean fontSizeSpecified = (fontSize & 0xff00000000L) != 0L;
        // Nothing would change: hand back the same style.
        if ((!fontSizeSpecified || TextUnitValue.same(fontSize, style.fontSize))
                && (brush != null || color == ColorValue.UNSPECIFIED || ULongs.equal(color, style.foreground.color()))
                && (fontStyle == null || fontStyle.equals(style.fontStyle))
                && (fontFamily == null || fontFamily.equals(style.fontFamily))
                && (fontSynthesis == null || fontSynthesis == style.fontSynthesis)
                && ((letterSpacing & 0xff00000000L) == 0L || TextUnitValue.same(letterSpacing, style.letterSpacing))
                && (decoration == null || decoration.equals(style.decoration))
                && Intrinsics.areEqual(brush, style.foreground.brush())
                && (brush == null || alpha == style.foreground.alpha())
                && (fontWeight == null || fontWeight.equals(style.fontWeight))
                && (fontFeatureSettings == null || fontFeatureSettings.equals(style.fontFeatureSettings))
                && (baselineShift == null || baselineShift.equals(style.baselineShift))
                && (transform == null || transform.equals(style.transform))
                && (locales == null || locales.equals(style.locales))
                && (background == ColorValue.UNSPECIFIED || ULongs.equal(background, style.background))
                && (shadow == null || shadow.equals(style.shadow))
                && (platformStyle == null || platformStyle.equals(style.platformStyle))
                && (drawStyle == null || drawStyle.equals(style.drawStyle))) {
            // Reached only when every given argument matches the style and the brush argument
            // equals the style's brush, null against null included; nothing new is allocated.
            return style;
        }
        // A brush wins over color: color is used only when brush is null, and an unspecified color
        // with no brush leaves the foreground unspecified.
        UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
        ForegroundStyle merged;
        if (brush != null) {
            if (!(brush instanceof SolidColor)) {
                if (!(brush instanceof ShaderPaintBrush)) {
                    // Only solid and shader brushes are handled. Any other brush type goes to
                    // ThrowHelpers.noBranch.
                    ThrowHelpers.throwNoWhenBranchMatched();
                    return null;
                }
                // A shader brush keeps alpha as passed, including NaN, which is resolved against
                // the current foreground below.
                merged = new BrushForeground((ShaderPaintBrush) brush, alpha);
            } else {
                // A solid brush becomes a plain color with alpha applied. If that yields ColorValue.UNSPECIFIED, the
                // foreground is unspecified.
                long modulated = ColorValue.modulate(alpha, ((SolidColor) brush).color);
                if (modulated != ColorValue.UNSPECIFIED) {
                    merged = new ColorForeground(modulated);
                } else {
                    merged = unspecified;
                }
            }
        } else if (color != ColorValue.UNSPECIFIED) {
            merged = new ColorForeground(color);
        } else {
            merged = unspecified;
        }
        // When both the new and current foregrounds are brushes, a NaN alpha takes the current
        // alpha, so NaN over a current 0.6 gives 0.6. When the new one is not a brush, the current
        // foreground is kept if it is a brush or if the new one is unspecified, so a plain color
        // does not replace an existing brush.
        ForegroundStyle current = style.foreground;
        boolean isBrush = merged instanceof BrushForeground;
        if (isBrush && current instanceof BrushForeground) {
            BrushForeground incoming = (BrushForeground) merged;
            merged = new BrushForeground(incoming.brush,
                    Float.isNaN(incoming.alpha) ? ((BrushForeground) current).alpha : incoming.alpha);
        } else if (!isBrush && (current instanceof BrushForeground || merged.equals(unspecified))) {
            merged = current;
        }
        // Every other argument that is null, ColorValue.UNSPECIFIED or has no unit type keeps the value from style.
        return new SpanStyle(merged,
                fontSizeSpecified ? fontSize : style.fontSize,
                fontFamily == null ? style.fontFamily : fontFamily,
                fontStyle == null ? style.fontStyle : fontStyle,
                fontWeight == null ? style.fontWeight : fontWeight,
                fontSynthesis == null ? style.fontSynthesis : fontSynthesis,
                fontFeatureSettings == null ? style.fontFeatureSettings : fontFeatureSettings,
                (letterSpacing & 0xff00000000L) == 0L ? style.letterSpacing : letterSpacing,
                baselineShift == null ? style.baselineShift : baselineShift,
                transform == null ? style.transform : transform,
                locales == null ? style.locales : locales,
                background == ColorValue.UNSPECIFIED ? style.background : background,
                decoration == null ? style.decoration : decoration,
                shadow == null ? style.shadow : shadow,
                // An existing platform style takes precedence over the incoming one.
                style.platformStyle == null ? platformStyle : style.platformStyle,
                drawStyle == null ? style.drawStyle : drawStyle);
    }

    /**
     * Picks start for fractions below 0.5 and stop otherwise: 0.49 gives start, 0.5 gives stop.
     */
    public static final Object lerpDiscrete(Object start, Object stop, float fraction) {
        if (fraction < 0.5) {
            return start;
        }
        return stop;
    }

    /**
     * Interpolates smoothly only when both values carry a unit type; if either lacks one, the
     * result snaps to start or stop through lerpDiscrete.
     */
    public static final long lerpTextUnitInheritable(long start, long stop, float fraction) {
        long startType = start & 0xff00000000L;
        if (startType != 0L) {
            long stopType = 0xff00000000L & stop;
            if (stopType != 0L) {
                if (startType == 0L || stopType == 0L) {
                    Preconditions.illegalArgument("Cannot perform operation for Unspecified type.");
                }
                // Mixed types, such as sp with em, are rejected through
                // Preconditions.illegalArgument with both type names in the message.
                if (!TextUnitKind.same(TextUnitValue.typeOf(start), TextUnitValue.typeOf(stop))) {
                    Preconditions.illegalArgument("Cannot perform operation for " + TextUnitKind.describe(TextUnitValue.typeOf(start)) + " and " + TextUnitKind.describe(TextUnitValue.typeOf(stop)));
                }
                // The blended value keeps start's unit type: 10 sp to 20 sp at fraction 0.25 gives
                // 12.5 sp.
                return TextUnits.pack(MathHelpersKt.lerp(TextUnitValue.valueOf(start), TextUnitValue.valueOf(stop), fraction), startType);
            }
        }
        // Each long is wrapped in a TextUnitValue to pass through lerpDiscrete, then read back
        // from its packed field.
        return ((TextUnitValue) lerpDiscrete(new TextUnitValue(start), new TextUnitValue(stop), fraction)).packed;
    }

    static {
        // DefaultBrush follows ColorValue.BLACK, or is unspecified when that color is ColorValue.UNSPECIFIED.
        ForegroundStyle defaultBrush;
        long textColor = ColorValue.BLACK;
        if (textColor != ColorValue.UNSPECIFIED) {
            defaultBrush = new ColorForeground(textColor);
        } else {
            defaultBrush = UnspecifiedForeground.INSTANCE;
        }
        DefaultColorForegroundStyle = defaultBrush;
    }

    /** The troubleshooting panel's close icon and open-settings label (composable singletons of the pairing screen). */
    public static final ComposableLambda closeIcon = new ComposableLambda(-16, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        Icons.render(null, "关闭", null, ColorValue.UNSPECIFIED, (Composer) composer, 48, 0);
        return UnitValue.INSTANCE;
    });
    public static final ComposableLambda openSettings = new ComposableLambda(-17, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (rowScope, composer, changed) -> {
        TextKt.Text("打开设置", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
        return UnitValue.INSTANCE;
    });
}
