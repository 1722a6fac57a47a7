package unnamed;

/** One block of markdown text as MarkdownRenderer.Markdown parses it. */
public abstract class MarkdownBlock {
}
