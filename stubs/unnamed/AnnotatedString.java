/* Stand-in: Compose UI text's AnnotatedString (text, span styles, link annotations). */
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

    @Override
    public String toString() {
        return text;
    }
}
