/* Stand-in: Compose UI text's FontFamily companion (the generic families). */
package unnamed;

public final class FontFamilies {
    public static final TypefaceFamily MONOSPACE = new TypefaceFamily("monospace");
}
