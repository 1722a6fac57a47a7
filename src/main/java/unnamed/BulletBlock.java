package unnamed;

/** A markdown bullet item: its nesting level and text. */
public final class BulletBlock extends MarkdownBlock {
    public final int indent;
    public final String text;

    public BulletBlock(int indent, String text) {
        this.indent = indent;
        this.text = text;
    }
}
