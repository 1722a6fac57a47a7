/* Stand-in: Compose UI text's AnnotatedString under the name AnnotatedString (text, span styles, link annotations); render is Material3's Text of a plain string under this name. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedString {
    public final String text;
    public final List<MutableRange> spans;
    public final List<MutableRange> annotations;

    public AnnotatedString(String text, List<MutableRange> spans, List<MutableRange> annotations) {
        this.text = text;
        this.spans = new ArrayList<>(spans);
        this.annotations = new ArrayList<>(annotations);
    }

    /** Material3's Text(String) under this name: shows the text with its style. */
    public static void render(String text, Object modifier, long color, long fontSize, FontStyleValue fontStyle, FontWeightValue fontWeight,
            long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextViews.plainText(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, decoration, align, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    @Override
    public String toString() {
        return text;
    }
}
