/* Stand-in: Compose UI text's TextFieldValue under its shrunk name p63 (b: the selection as a packed TextRange). */
package unnamed;

public class p63 {
    public final long b;

    public p63(long selection) {
        this.b = selection;
    }
}
