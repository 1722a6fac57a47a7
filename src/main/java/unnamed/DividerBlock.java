package unnamed;

/** A markdown divider line ("---" or "***"). */
public final class DividerBlock extends MarkdownBlock {
    public static final DividerBlock INSTANCE = new DividerBlock();
}
