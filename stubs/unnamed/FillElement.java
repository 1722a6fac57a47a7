/* Stand-in: Compose foundation's FillElement (fillMaxWidth); nothing is laid out. */
package unnamed;

public final class FillElement extends FillModifier {
    public final int direction;

    public FillElement(int direction) {
        super(direction == 0 ? FillDirection.Horizontal : direction == 1 ? FillDirection.Vertical : FillDirection.Both);
        this.direction = direction;
    }
}
