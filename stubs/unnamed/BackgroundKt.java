/* Stand-in: Compose foundation's Modifier.background(color, shape); nothing is drawn. */
package unnamed;

public final class BackgroundKt {
    public static ModifierValue background(Object modifier, long color, Object shape) {
        return ModifierValue.of(modifier);
    }
}
