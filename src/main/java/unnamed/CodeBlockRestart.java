/*
 * Lets the composer redraw one stored code block. invoke takes the composer as its first argument,
 * ignores the second, and ors 1 into the captured flags before calling renderCodeBlock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes MarkdownRenderer.renderCodeBlock with the same block. */
public final class CodeBlockRestart implements Function2 {
    public final CodeBlock block;
    public final int changed;

    public CodeBlockRestart(CodeBlock block, int changed) {
        this.block = block;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MarkdownRenderer.renderCodeBlock(block, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
