/* Stand-in: Compose foundation's size modifiers (size, height); nothing is laid out. */
package unnamed;

public final class SizeKt {
    public static ModifierValue size(Object modifier, float size) {
        return ModifierValue.of(modifier);
    }

    public static ModifierValue height(Object modifier, float height) {
        return ModifierValue.of(modifier);
    }

    /** Modifier.fillMaxWidth(). */
    public static final FillElement FillWholeMaxWidth = new FillElement(0);
    /** width(dp). */
    public static ModifierValue width(Object modifier, float width) {
        return ModifierValue.of(modifier);
    }
}
