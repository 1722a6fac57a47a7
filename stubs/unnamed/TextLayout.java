/* Stand-in: Compose foundation's text layout state (its result's input text, a TextRange maker). */
package unnamed;

public class TextLayout {
    public static final class TextValue {
        public String value = "";
    }

    public static final class Input {
        public final TextValue text = new TextValue();
    }

    public static final class Result {
        public final Input input = new Input();
    }

    public final Result result = new Result();

    /** TextRange(start, end) packed as Compose packs it. */
    public long range(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
