/* Stand-in: Compose foundation's Modifier.clickable: the modifier carries onClick for the shown control. */
package unnamed;

public final class ClickableKt {
    /** clickable(enabled, onClickLabel, onClick) with defaults by mask (bit 1: enabled left true). */
    public static ModifierValue clickable(Object modifier, boolean enabled, String onClickLabel, NoArgFunction onClick, int mask) {
        return new ModifierValue(modifier, new ClickElement((mask & 1) != 0 || enabled, onClick));
    }
}
