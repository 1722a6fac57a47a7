/* Stand-in: Compose UI text's FontFamily companion (the generic families) under the name FontFamilies. */
package unnamed;

public final class FontFamilies {
    public static final TypefaceFamily MONOSPACE = new TypefaceFamily("monospace");
}
