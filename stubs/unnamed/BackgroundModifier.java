/* Stand-in: Compose foundation's Modifier.background(color, shape); the modifier keeps the colour. */
package unnamed;

public final class BackgroundModifier {
    public final long color;

    private BackgroundModifier(long color) {
        this.color = color;
    }

    public static ChainModifier background(Object modifier, long color, Object shape) {
        return ChainModifier.of(modifier, new BackgroundModifier(color));
    }
}
