/* Stand-in: Compose UI text's FontWeight.Bold. */
package unnamed;

public final class FontWeights {
    public static final Object BOLD = "bold";
}
