/* Stand-in: Compose UI text's TextStyle under the name TextStyleSpec. */
package unnamed;

public class TextStyleSpec extends TextAppearance {
    public TextStyleSpec() {
    }

    public TextStyleSpec(String name) {
        this.name = name;
    }
}
