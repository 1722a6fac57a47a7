/* Stand-in: Compose UI text's FontWeight under the name FontWeightValue (FontFamilyRef extends it). */
package unnamed;

public class FontWeightValue {
    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }
}
