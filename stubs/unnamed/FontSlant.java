/* Stand-in: Compose UI text's FontStyle under the name FontSlant (1 is Italic). */
package unnamed;

public class FontSlant extends FontStyleValue {
    public FontSlant(int value) {
        super(value);
    }
}
