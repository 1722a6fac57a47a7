package unnamed;

import android.graphics.Typeface;

/**
 * Resolves a platform Typeface from a family and style, optionally starting from a given font.
 */
public interface TypefaceProvider {
    Typeface getTypeface(kv0 family, int style);

    Typeface getTypefaceFromFont(ny0 font, kv0 family, int style);
}
