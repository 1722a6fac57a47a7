/* Stand-in: Compose UI's ComposedModifier (Modifier.composed) under this name: its factory builds the modifier in composition. */
package unnamed;

public class ComposedModifier extends ChainModifier {
    public final TernaryLambda factory;

    public ComposedModifier(TernaryLambda factory) {
        this.factory = factory;
        elements.add(this);
    }
}
