/* Stand-in: Compose foundation's Modifier.background(color, shape) under the name BackgroundKt; nothing is drawn. */
package unnamed;

public final class BackgroundKt {
    public static ModifierValue background(Object modifier, long color, Object shape) {
        return ModifierValue.of(modifier);
    }
}
