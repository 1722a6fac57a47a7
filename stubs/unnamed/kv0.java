/* Stand-in for Compose UI text's FontWeight under its shrunk name kv0: the weight, 1..1000. */
package unnamed;

public final class kv0 {
    public final int weight;

    public kv0(int weight) {
        this.weight = weight;
    }
}
