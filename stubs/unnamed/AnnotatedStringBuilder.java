/* Stand-in: Compose UI text's AnnotatedString.Builder: text, the open style stack, the span styles and the link annotations. */
package unnamed;

import java.util.ArrayList;

public final class AnnotatedStringBuilder {
    public final StringBuilder text = new StringBuilder();
    public final ArrayList<MutableRange> stack = new ArrayList<>();
    public final ArrayList<MutableRange> spans = new ArrayList<>();
    public final ArrayList<MutableRange> annotations = new ArrayList<>();

    public void append(String value) {
        text.append(value);
    }

    /** Opens style at the current end; gives its index in the stack for pop. */
    public int pushStyle(SpanStyle style) {
        MutableRange range = new MutableRange(style, text.length(), 0, 4);
        stack.add(range);
        spans.add(range);
        return stack.size() - 1;
    }

    /** Closes the open ranges down to index (inclusive) at the current end. */
    public void pop(int index) {
        if (index >= stack.size()) throw new IllegalStateException(index + " should be less than " + stack.size());
        while (stack.size() - 1 >= index) {
            stack.remove(stack.size() - 1).end = text.length();
        }
    }

    public AnnotatedString toAnnotatedString() {
        return new AnnotatedString(text.toString(), spans, annotations);
    }
}
