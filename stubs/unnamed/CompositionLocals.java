/* Stand-in: Compose UI's LocalLayoutDirection.LAYOUT_DIRECTION (left to right unless provided). */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class CompositionLocals {
    public static final LocalKey LAYOUT_DIRECTION = new LocalKey(() -> LayoutDirection.Ltr);
}
