/* Stand-in: Compose foundation's Modifier.clickable under its shrunk name or3: the modifier carries onClick for the shown control. */
package unnamed;

public final class or3 {
    /** clickable(enabled, onClickLabel, onClick) with defaults by mask (bit 1: enabled left true). */
    public static dp1 c(Object modifier, boolean enabled, String onClickLabel, NoArgFunction onClick, int mask) {
        return new dp1(modifier, new ClickElement((mask & 1) != 0 || enabled, onClick));
    }
}
