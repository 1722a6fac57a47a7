/*
 * Appends size, minimum-size and wrap-content layout elements to a Modifier chain through then. It
 * also keeps shared elements that are built once when the class loads. The *Defaults variants take
 * a bit mask in which each checked bit turns its argument into Float.NaN before they delegate.
 * heightInDefaults and sizeInDefaults also put in a fixed value when their bit 2 is clear. width
 * and height show the SizeModifier argument order: width, height, width, height.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ModifierSpecsKt {
    public static final FillModifier FillWholeMaxWidth;
    public static final FillModifier FillWholeMaxHeight;
    public static final FillModifier FillWholeMaxSize;
    public static final AlignmentModifier WrapContentWidthCenter;
    public static final AlignmentModifier WrapContentWidthStart;
    public static final AlignmentModifier WrapContentHeightCenter;
    public static final AlignmentModifier WrapContentHeightTop;
    public static final AlignmentModifier WrapContentSizeCenter;
    public static final AlignmentModifier WrapContentSizeTopStart;

    static {
        // These cached elements are returned by the wrapContent* helpers when the requested
        // alignment equals one of them. Tag 10 is always paired with horizontal, 11 with vertical
        // and 12 with both directions.
        FillDirection horizontal = FillDirection.Horizontal;
        FillWholeMaxWidth = new FillModifier(horizontal);
        FillDirection vertical = FillDirection.Vertical;
        FillWholeMaxHeight = new FillModifier(vertical);
        FillDirection both = FillDirection.Both;
        FillWholeMaxSize = new FillModifier(both);
        HorizontalAlignment horizontalArrangement = Layouts.CENTER_HORIZONTALLY;
        WrapContentWidthCenter = new AlignmentModifier(horizontal, new AlignmentCallback(10, horizontalArrangement), horizontalArrangement);
        HorizontalAlignment horizontalArrangementAlt = Layouts.START;
        WrapContentWidthStart = new AlignmentModifier(horizontal, new AlignmentCallback(10, horizontalArrangementAlt), horizontalArrangementAlt);
        VerticalAlignment verticalArrangement = Layouts.CENTER_VERTICALLY;
        WrapContentHeightCenter = new AlignmentModifier(vertical, new AlignmentCallback(11, verticalArrangement), verticalArrangement);
        VerticalAlignment verticalArrangementAlt = Layouts.TOP;
        WrapContentHeightTop = new AlignmentModifier(vertical, new AlignmentCallback(11, verticalArrangementAlt), verticalArrangementAlt);
        Alignment verticalArrangement2 = Layouts.CENTER;
        WrapContentSizeCenter = new AlignmentModifier(both, new AlignmentCallback(12, verticalArrangement2), verticalArrangement2);
        Alignment verticalArrangementAlt2 = Layouts.TOP_START;
        WrapContentSizeTopStart = new AlignmentModifier(both, new AlignmentCallback(12, verticalArrangementAlt2), verticalArrangementAlt2);
    }

    public static final Modifier defaultMinSize(Modifier modifier, float x, float y) {
        return modifier.then(new MinSizeModifier(x, y));
    }

    public static Modifier defaultMinSizeDefaults(Modifier modifier, float x, float y, int mask) {
        // Example: mask 1 with x 48 and y 32 gives defaultMinSize(NaN, 32). Only y keeps a value,
        // and mask 3 clears both.
        if ((mask & 1) != 0) {
            x = Float.NaN;
        }
        if ((mask & 2) != 0) {
            y = Float.NaN;
        }
        return defaultMinSize(modifier, x, y);
    }

    public static final Modifier height(Modifier modifier, float height) {
        // The height fills both the second and the fourth slot, and 0 goes into the width slots.
        // width mirrors this with the first and third slots.
        return modifier.then(new SizeModifier(0.0f, height, 0.0f, height, 5));
    }

    public static final Modifier heightIn(Modifier modifier, float min, float max) {
        // min fills the second slot and max the fourth, so min 40 and max 200 bound the height
        // from 40 to 200.
        return modifier.then(new SizeModifier(0.0f, min, 0.0f, max, 5));
    }

    public static Modifier heightInDefaults(Modifier modifier, float min, int mask) {
        if ((mask & 1) != 0) {
            min = Float.NaN;
        }
        // When bit 2 is clear the maximum is 260, and when it is set the maximum is NaN. Example:
        // mask 1 with min 40 gives heightIn(NaN, 260).
        return heightIn(modifier, min, (mask & 2) == 0 ? 260.0f : Float.NaN);
    }

    public static final Modifier requiredSize(Modifier modifier, float size) {
        // All four slots carry the same value, as in size(float), but the last argument is false
        // instead of true.
        return modifier.then(new SizeModifier(size, size, size, size, false));
    }

    public static Modifier requiredSizeInDefaults(Modifier modifier, float f, float f2, float f3, float f4, int i) {
        // Bit 1 is never tested, so f always passes through. Bits 2, 4 and 8 turn f2, f3 and f4
        // into NaN in that order.
        if ((i & 2) != 0) {
            f2 = Float.NaN;
        }
        if ((i & 4) != 0) {
            f3 = Float.NaN;
        }
        if ((i & 8) != 0) {
            f4 = Float.NaN;
        }
        return modifier.then(new SizeModifier(f, f2, f3, f4, false));
    }

    public static final Modifier size(Modifier modifier, float size) {
        return modifier.then(new SizeModifier(size, size, size, size, true));
    }

    public static final Modifier size(Modifier modifier, float width, float height) {
        return modifier.then(new SizeModifier(width, height, width, height, true));
    }

    public static final Modifier sizeIn(Modifier modifier, float f, float f2, float f3, float f4) {
        return modifier.then(new SizeModifier(f, f2, f3, f4, true));
    }

    public static Modifier sizeInDefaults(Modifier modifier, float f, float f2, int i) {
        // Example: i = 4 with f 24 and f2 100 gives sizeIn(24, 48, NaN, NaN). For every mask the
        // fourth slot is NaN.
        if ((i & 4) != 0) {
            f2 = Float.NaN;
        }
        // The caller's f2 goes into the third slot. The second slot is 48 unless bit 2 is set.
        return sizeIn(modifier, f, (i & 2) != 0 ? Float.NaN : 48.0f, f2, Float.NaN);
    }

    public static final Modifier width(Modifier modifier, float width) {
        return modifier.then(new SizeModifier(width, 0.0f, width, 0.0f, 10));
    }

    public static Modifier widthAtMost(float max) {
        // The result is a bare element with no receiver chain. The first slot is NaN, and max
        // fills the third slot.
        return new SizeModifier(Float.NaN, 0.0f, max, 0.0f, 10);
    }

    public static Modifier wrapContentHeight(Modifier modifier) {
        VerticalAlignment arrangement = Layouts.CENTER_VERTICALLY;
        // The alignment is fixed at CENTER_VERTICALLY, so the cached WrapContentHeightCenter is
        // appended. A new element would be built only for an alignment that has no cached copy.
        AlignmentModifier element = Intrinsics.areEqual(arrangement, Layouts.CENTER_VERTICALLY) ? WrapContentHeightCenter : Intrinsics.areEqual(arrangement, Layouts.TOP) ? WrapContentHeightTop : new AlignmentModifier(FillDirection.Vertical, new AlignmentCallback(11, arrangement), arrangement);
        return modifier.then(element);
    }

    public static Modifier wrapContentSize(Modifier modifier) {
        Alignment arrangement = Layouts.CENTER;
        // The alignment is fixed at CENTER, so the first branch appends the cached
        // WrapContentSizeCenter.
        AlignmentModifier element = arrangement.equals(Layouts.CENTER) ? WrapContentSizeCenter : arrangement.equals(Layouts.TOP_START) ? WrapContentSizeTopStart : new AlignmentModifier(FillDirection.Both, new AlignmentCallback(12, arrangement), arrangement);
        return modifier.then(element);
    }

    public static Modifier wrapContentWidth(Modifier modifier) {
        HorizontalAlignment arrangement = Layouts.CENTER_HORIZONTALLY;
        // The alignment is fixed at CENTER_HORIZONTALLY, so the cached WrapContentWidthCenter is
        // appended.
        AlignmentModifier element = Intrinsics.areEqual(arrangement, Layouts.CENTER_HORIZONTALLY) ? WrapContentWidthCenter : Intrinsics.areEqual(arrangement, Layouts.START) ? WrapContentWidthStart : new AlignmentModifier(FillDirection.Horizontal, new AlignmentCallback(10, arrangement), arrangement);
        return modifier.then(element);
    }

    /** size(f) under the name the scan overlay's caller uses (the field of this name is the wrap-content modifier). */
    public static ChainModifier bothSpacing(Object modifier, float size) {
        // The receiver is an Object and goes through ModifierValue.of before the size element is
        // chained on.
        return ModifierValue.of(modifier).then(new SizeModifier(size, size, size, size, true));
    }
}
