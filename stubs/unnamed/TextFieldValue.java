/* Stand-in: Compose UI text's TextFieldValue (selection: the selection as a packed TextRange). */
package unnamed;

public class TextFieldValue {
    public final long selection;

    public TextFieldValue(long selection) {
        this.selection = selection;
    }
}
