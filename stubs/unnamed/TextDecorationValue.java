/* Stand-in: Compose UI text's TextDecoration under the name TextDecorationValue (TextDecor extends it). */
package unnamed;

public class TextDecorationValue {
    public final int mask;

    public TextDecorationValue(int mask) {
        this.mask = mask;
    }
}
