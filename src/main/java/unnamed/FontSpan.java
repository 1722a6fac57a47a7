package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan
{
    /**
     * Kind 0 holds a font-feature settings string; any other kind holds a Typeface.
     */
    public final int kind;
    public final Object value;

    public FontSpan(int i, Object obj)
    {
        super();
        kind = i;
        value = obj;
    }

    @Override
    public final void updateDrawState(TextPaint textpaint)
    {
        switch (kind)
        {
        default:
            textpaint.setTypeface((Typeface)value);
            return;

        case 0:
            textpaint.setFontFeatureSettings((String)value);
            return;
        }
    }

    /**
     * Sets the same typeface or feature settings as updateDrawState, so text is measured with the
     * font it is drawn with.
     */
    @Override
    public final void updateMeasureState(TextPaint textpaint)
    {
        switch (kind)
        {
        default:
            textpaint.setTypeface((Typeface)value);
            return;

        case 0:
            textpaint.setFontFeatureSettings((String)value);
            return;
        }
    }
}
