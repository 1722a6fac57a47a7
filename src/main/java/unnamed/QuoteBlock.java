package unnamed;

import java.util.List;

/** A markdown quote: its lines without the leading '>'. */
public final class QuoteBlock extends MarkdownBlock {
    public final List<String> lines;

    public QuoteBlock(List<String> lines) {
        this.lines = lines;
    }
}
