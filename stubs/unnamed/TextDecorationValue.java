/* Stand-in: Compose UI text's TextDecoration under the name TextDecorationValue (TextDecorationValue extends it). */
package unnamed;

public class TextDecorationValue {
    public final int mask;

    public TextDecorationValue(int mask) {
        this.mask = mask;
    }

    public static final TextDecorationValue UNDERLINE = new TextDecorationValue(1);
    public static final TextDecorationValue LINE_THROUGH = new TextDecorationValue(2);

    public static final Object Underline = "underline";
}
