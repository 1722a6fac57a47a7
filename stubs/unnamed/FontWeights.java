/* Stand-in: Compose UI text's FontWeight.Bold under the name FontWeights. */
package unnamed;

public final class FontWeights {
    public static final Object BOLD = "bold";
}
