/* Stand-in: Compose UI text's FontFamily (a generic family). */
package unnamed;

public class TypefaceFamily extends FontFamilyValue {
    public TypefaceFamily(String name) {
        super(name);
    }
}
