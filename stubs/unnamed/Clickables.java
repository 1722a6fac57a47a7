/* Stand-in: Compose foundation's Modifier.clickable: the modifier carries onClick, and the composable that receives it shows a control that a click runs. */
package unnamed;

public final class Clickables {
    /** clickable(enabled, onClickLabel, role, onClick) with defaults by mask (bit 1: enabled left true). */
    public static ChainModifier clickable(Object modifier, boolean enabled, String onClickLabel, Object onClick, int mask) {
        return ChainModifier.of(modifier, new ClickElement((mask & 1) != 0 || enabled, onClick));
    }

    /** The onClick of the last enabled clickable element of modifier, else null. */
    public static Object onClickOf(Object modifier) {
        Object onClick = null;
        if (modifier instanceof ChainModifier) {
            for (Object element : ((ChainModifier) modifier).elements) {
                if (element instanceof ClickElement && ((ClickElement) element).enabled) onClick = ((ClickElement) element).onClick;
            }
        }
        return onClick;
    }

    public static ChainModifier clickable(Object modifier, Object onClick) {
        return Clickables.clickable(modifier, true, null, onClick, 0);
    }
}
