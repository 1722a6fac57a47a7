/*
 * Resolves an Android Typeface from a weight and a style, or from a generic font family with a
 * weight and a style.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceProvider {
    Typeface getTypeface(FontWeight family, int style);

    Typeface getTypefaceFromFont(GenericFontFamily font, FontWeight family, int style);
}
