/* Stand-in: Compose foundation's size modifiers (fillMaxWidth, height, size, width) under their shrunk name wu2; nothing is laid out. */
package unnamed;

public final class wu2 {
    /** Modifier.fillMaxWidth(). */
    public static final hr0 a = new hr0(0);

    /** height(dp). */
    public static dp1 c(Object modifier, float height) {
        return dp1.of(modifier);
    }

    /** size(dp). */
    public static dp1 h(Object modifier, float size) {
        return dp1.of(modifier);
    }

    /** width(dp). */
    public static dp1 l(Object modifier, float width) {
        return dp1.of(modifier);
    }
}
