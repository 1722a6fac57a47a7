/* Stand-in: Compose UI text's FontWeight under the name FontFamilyRef (FontWeight.Bold). */
package unnamed;

public class FontFamilyRef extends FontWeightValue {
    public static final FontFamilyRef BOLD = new FontFamilyRef(700);
    public static final FontFamilyRef MEDIUM = new FontFamilyRef(500);

    public FontFamilyRef(int weight) {
        super(weight);
    }
    /** FontWeight.SemiBold under its shrunk name. */
    public static final FontFamilyRef SEMI_BOLD = new FontFamilyRef(600);

    /** FontWeight.Normal, as PairingContent reads it. */
    public static final FontFamilyRef DEFAULT = new FontFamilyRef(400);
}
