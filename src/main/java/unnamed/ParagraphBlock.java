package unnamed;

/** A markdown paragraph: its lines joined with "\n". */
public final class ParagraphBlock extends MarkdownBlock {
    public final String text;

    public ParagraphBlock(String text) {
        this.text = text;
    }
}
