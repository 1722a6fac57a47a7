/* Stand-in: Material3's DropdownMenu: its items show while it is expanded. */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class Menus {
    public static void dropdownMenu(boolean expanded, Object onDismiss, Object modifier, long offset, Object scrollState, Object properties, Object shape,
            long containerColor, float tonalElevation, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(expanded ? 1 : 0);
        // Content gets a null ColumnScope, and no popup opens as in Material3.
        if (expanded) composer.showAround("menu", null, onDismiss, () -> ((Function3) content).invoke(null, composer, 0));
        composer.endGroup();
    }
}
