/* Stand-in: Compose foundation's Modifier.background(color, shape) under the name BackgroundKt; nothing is drawn. */
package unnamed;

public final class BackgroundKt {
    public static dp1 background(Object modifier, long color, Object shape) {
        return dp1.of(modifier);
    }
}
