package unnamed;

/** A fenced markdown code block: the language after the fence ("" for none) and its lines. */
public final class CodeBlock extends MarkdownBlock {
    public final String language;
    public final String code;

    public CodeBlock(String language, String code) {
        this.language = language;
        this.code = code;
    }
}
