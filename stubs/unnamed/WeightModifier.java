/* Stand-in: Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight) under the name WeightModifier. */
package unnamed;

public class WeightModifier extends ChainModifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
        elements.add(this);
    }
}
