/* Stand-in: Compose foundation's size modifiers (fillMaxWidth, width, height). */
package unnamed;

public final class Sizing {
    public static final ChainModifier FULL_WIDTH = new ChainModifier(null, "fillMaxWidth");

    public static ChainModifier width(Object modifier, float width) {
        return ChainModifier.of(modifier, "width=" + width);
    }

    public static ChainModifier height(Object modifier, float height) {
        return ChainModifier.of(modifier, "height=" + height);
    }
}
