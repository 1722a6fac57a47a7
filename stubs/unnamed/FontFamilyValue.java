/* Stand-in: Compose UI text's FontFamily (TypefaceFamily extends it). */
package unnamed;

public class FontFamilyValue {
    public final String name;

    public FontFamilyValue(String name) {
        this.name = name;
    }
}
