/* Stand-in: Compose UI text's FontWeight. */
package unnamed;

public class FontWeightValue {
    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }

    public static final FontWeightValue BOLD = new FontWeightValue(700);
    public static final FontWeightValue MEDIUM = new FontWeightValue(500);
    /** FontWeight.SemiBold under its shrunk name. */
    public static final FontWeightValue SEMI_BOLD = new FontWeightValue(600);
    /** FontWeight.Normal, as ComposableLambdaGroup reads it. */
    public static final FontWeightValue DEFAULT = new FontWeightValue(400);
}
