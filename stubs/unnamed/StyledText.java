/* Stand-in: Compose UI text's AnnotatedString under the name StyledText (text, span styles, link annotations); render is Material3's Text of a plain string under this name. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StyledText {
    public final String text;
    public final List<SpanRange> spans;
    public final List<SpanRange> annotations;

    public StyledText(String text, List<SpanRange> spans, List<SpanRange> annotations) {
        this.text = text;
        this.spans = new ArrayList<>(spans);
        this.annotations = new ArrayList<>(annotations);
    }

    @Override
    public String toString() {
        return text;
    }
}
