/* Stand-in for Compose UI text's TextStyle; its other names (TextStyle, TextStyle, TextStyle) extend it. */
package unnamed;

public class TextStyle {
    /** The style's name, for what is shown. */
    public String name = "text";

    public TextStyle() {
    }
    public TextStyle(String name) {
        this.name = name;
    }

    /** TextStyle.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, ...) with a default mask: the stand-in style keeps only its name. */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeightValue fontWeight, FontFamilyValue fontFamily,
            long letterSpacing, long lineHeight, Object platformStyle, int mask) {
        return new TextStyle(style.name);
    }
}
