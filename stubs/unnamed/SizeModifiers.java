/* Stand-in: Compose foundation's fillMaxWidth, height and size; nothing is laid out. */
package unnamed;

public final class SizeModifiers {
    public static final FillElement FILL_WIDTH = SizeKt.FillWholeMaxWidth;

    public static ModifierValue height(Object modifier, float height) {
        return ModifierValue.of(modifier);
    }

    public static ModifierValue size(Object modifier, float size) {
        return new ModifierValue(modifier, "size=" + size);
    }
}
