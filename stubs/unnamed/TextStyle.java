/* Stand-in for Compose UI text's TextStyle; its other names (TextAppearance, TextStyleSpec, x73) extend it. */
package unnamed;

public class TextStyle {
    /** The style's name, for what is shown. */
    public String name = "text";
}
