/* Stand-in: Compose foundation's Modifier.background(color, shape) under the name Backgrounds; nothing is drawn. */
package unnamed;

public final class Backgrounds {
    public static dp1 background(Object modifier, long color, Object shape) {
        return dp1.of(modifier);
    }
}
