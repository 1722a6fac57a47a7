/* Stand-in: Compose foundation's FillElement (fillMaxWidth, fillMaxHeight, fillMaxSize); FillElement extends it. */
package unnamed;

public class FillModifier extends ModifierValue {
    public final FillDirection fillDirection;

    public FillModifier(FillDirection fillDirection) {
        this.fillDirection = fillDirection;
        elements.add(this);
    }
}
