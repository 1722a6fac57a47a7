/* Stand-in: Compose foundation's WrapContentElement (direction, alignment callback, alignment); nothing is laid out. */
package unnamed;

public class AlignmentModifier extends ModifierValue {
    public final FillDirection direction;
    public final AlignmentCallback callback;
    public final Object alignment;

    public AlignmentModifier(FillDirection direction, AlignmentCallback callback, Object alignment) {
        this.direction = direction;
        this.callback = callback;
        this.alignment = alignment;
        elements.add(this);
    }
}
