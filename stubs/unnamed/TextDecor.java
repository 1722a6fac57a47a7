/* Stand-in: Compose UI text's TextDecoration (Underline, LineThrough) under the name TextDecor. */
package unnamed;

public class TextDecor extends TextDecorationValue {
    public static final TextDecor UNDERLINE = new TextDecor(1);
    public static final TextDecor LINE_THROUGH = new TextDecor(2);

    public TextDecor(int mask) {
        super(mask);
    }
}
