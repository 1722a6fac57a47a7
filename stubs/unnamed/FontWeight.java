/* Stand-in for Compose UI text's FontWeight: the weight, 1..1000. */
package unnamed;

public final class FontWeight {
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
