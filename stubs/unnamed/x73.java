/* Stand-in: Compose UI text's TextStyle under its shrunk name x73, the class of every text style here. */
package unnamed;

public class x73 extends TextStyleSpec implements TypeStyle {
    public x73() {
    }

    public x73(String name) {
        super(name);
    }

    /** TextStyle.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, ...) with a default mask: the stand-in style keeps only its name. */
    public static x73 a(x73 style, long color, long fontSize, FontWeightValue fontWeight, FontFamilyValue fontFamily,
            long letterSpacing, long lineHeight, Object platformStyle, int mask) {
        return new x73(style.name);
    }
}
