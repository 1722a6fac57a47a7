/* Stand-in: prependIndent's line mapping: a blank line shorter than the indent becomes the indent, other blank lines stay, the rest get the indent before them. */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class IndentTransform implements Function1<String, String> {
    private final String indent;

    public IndentTransform(String indent, int kind) {
        this.indent = indent;
    }

    @Override
    public String invoke(String line) {
        if (StringsKt.isBlank(line)) return line.length() < indent.length() ? indent : line;
        return indent + line;
    }
}
