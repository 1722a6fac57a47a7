package unnamed;

/** A markdown heading: level 1 to 4 and its title. */
public final class HeadingBlock extends MarkdownBlock {
    public final int level;
    public final String text;

    public HeadingBlock(int level, String text) {
        this.level = level;
        this.text = text;
    }
}
