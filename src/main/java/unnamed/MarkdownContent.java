/*
 * Two Composable content lambdas, chosen by id. Id 23 recomposes MarkdownRenderer.Markdown with
 * the stored text and modifier. Any other id draws a code block: a language label, a copy button,
 * and the code in monospace. The two constructors fill first and second with the types that each
 * branch casts them to.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The markdown's merged lambdas: 23 recomposes Markdown with the same text; 24 is a code block's content (language, code in monospace, and the 复制代码 icon button (CommandSettingsContent's kind 19) that puts the code on the clipboard). */
public final class MarkdownContent implements Function2 {
    public final int id;
    public final int changed;
    public final Object first;
    public final Object second;

    public MarkdownContent(int changed, int id, String markdown, Modifier modifier) {
        this.id = id;
        this.changed = changed;
        this.first = markdown;
        this.second = modifier;
    }

    public MarkdownContent(int id, CodeBlock block, Clipboard clipboard) {
        this.id = id;
        this.changed = 0;
        this.first = block;
        this.second = clipboard;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        if (id == 23) {
            MarkdownRenderer.Markdown((String) first, (Modifier) second, (Composer) composer, changed | 1);
            return Unit.INSTANCE;
        }
        // Reaching here with an instance built by the markdown constructor, with an id other than
        // 23, fails these casts with ClassCastException.
        CodeBlock block = (CodeBlock) first;
        Clipboard clipboard = (Clipboard) second;
        TextStyle body = ((TextStyles) c.consume(TextStyleLocals.LocalTextStyles)).body;
        // An empty language shows the label code, while a block whose language is kotlin shows
        // kotlin.
        String language = block.language.isEmpty() ? "code" : block.language;
        TextKt.Text(language, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, body, c, 0, 0, 131070);
        // The copy action captures the block and the clipboard, and writes the code text only when
        // the button is clicked, not during composition.
        ResultProvider<Unit> copy = () -> {
            clipboard.setText(block.code);
            return Unit.INSTANCE;
        };
        Buttons.iconButton(copy, null, true, null, null, null, new CommandSettingsContent(19), c, 0, 0);
        AnnotatedStringBuilder code = new AnnotatedStringBuilder();
        // pushStyle returns an index that pop closes, so the monospace span covers exactly the
        // appended code.
        int style = code.pushStyle(new SpanStyle(0L, 0L, null, null, null, FontFamilies.MONOSPACE, null, 0L, null, null, null, 0L, null, null, 65503));
        code.append(block.code);
        code.pop(style);
        TextViews.annotatedText(code.toAnnotatedString(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, body, c, 0, 262142);
        return Unit.INSTANCE;
    }
}
