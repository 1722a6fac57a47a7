/* Stand-in: Compose foundation's FillElement (fillMaxWidth) under its shrunk name hr0; nothing is laid out. */
package unnamed;

public final class hr0 extends FillModifier {
    public final int direction;

    public hr0(int direction) {
        super(direction == 0 ? FillDirection.Horizontal : direction == 1 ? FillDirection.Vertical : FillDirection.Both);
        this.direction = direction;
    }
}
