/* Stand-in: Compose foundation's windowInsetsPadding under its shrunk name ia4; no insets here, the modifier stays. */
package unnamed;

public final class ia4 {
    public static dp1 c(Object modifier, ib insets) {
        return dp1.of(modifier);
    }
}
