/* Stand-in: Compose foundation's LayoutWeightElement (weight) under its shrunk name he1. */
package unnamed;

public final class he1 extends WeightModifier {
    public he1(float weight, boolean fill) {
        super(weight, fill);
    }
}
