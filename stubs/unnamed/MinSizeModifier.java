/* Stand-in: Compose foundation's UnspecifiedConstraintsElement (defaultMinSize). */
package unnamed;

public class MinSizeModifier extends ModifierValue {
    public final float minWidth;
    public final float minHeight;

    public MinSizeModifier(float minWidth, float minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        elements.add(this);
    }
}
