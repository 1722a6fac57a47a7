/* Stand-in: Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight). */
package unnamed;

public class LayoutWeightElement extends ChainModifier {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
        elements.add(this);
    }
}
