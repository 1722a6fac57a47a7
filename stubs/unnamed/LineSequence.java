/* Stand-in: kotlin.text's lineSequence (a Sequence of the lines of a text). */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class LineSequence implements Sequence<String> {
    private final CharSequence text;

    public LineSequence(int kind, CharSequence text) {
        this.text = text;
    }

    @Override
    public Iterator<String> iterator() {
        return StringsKt.lines(text).iterator();
    }
}
