/* Stand-in for foundation's BorderStroke. */
package unnamed;

public class BorderSpec {

    public BorderSpec() {
    }

    /** Under this name ComposableLambdaGroup also makes a Row child's weight (LayoutWeightElement(weight, fill)). */
    public BorderSpec(float weight, boolean fill) {
    }
}
