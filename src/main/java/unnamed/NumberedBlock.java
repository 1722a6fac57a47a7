package unnamed;

/** A markdown numbered item: its number as shown ("3."), text and nesting level. */
public final class NumberedBlock extends MarkdownBlock {
    public final String number;
    public final String text;
    public final int indent;

    public NumberedBlock(String number, String text, int indent) {
        this.number = number;
        this.text = text;
        this.indent = indent;
    }
}
