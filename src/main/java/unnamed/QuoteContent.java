/*
 * Composes a quote block's lines one after another, each parsed into inline-styled text and drawn
 * with the body text style read from the composition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content of a markdown quote's surface: each quote line as styled inline text. */
public final class QuoteContent implements Function2 {
    public final QuoteBlock block;
    public final long surfaceColor;
    public final long primaryColor;

    public QuoteContent(QuoteBlock block, long surfaceColor, long primaryColor) {
        this.block = block;
        this.surfaceColor = surfaceColor;
        this.primaryColor = primaryColor;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The body style is read once per invocation and shared by every line.
        TextStyle body = ((TextStyles) c.consume(TextStyleLocals.LocalTextStyles)).body;
        for (String line : block.lines) {
            // Both colors reach parseInline as the int hash codes of their long values, with the
            // same two ints for every line of the quote.
            TextViews.annotatedText(MarkdownRenderer.parseInline(Long.hashCode(surfaceColor), Long.hashCode(primaryColor), line), null, 0L, 0L, null, 0L, 0L, 0,
                    false, 0, 0, null, null, body, c, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
