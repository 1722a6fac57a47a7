/* Stand-in: Compose foundation's Modifier.background(color, shape) under its shrunk name zq3; nothing is drawn. */
package unnamed;

public final class zq3 {
    public static dp1 b(Object modifier, long color, Object shape) {
        return dp1.of(modifier);
    }
}
