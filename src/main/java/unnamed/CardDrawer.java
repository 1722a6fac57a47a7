/*
 * Holds a toggle card's palette, state flags and drawing specs, and when invoked as a two-argument
 * composable lambda picks three colors for the current state and passes them, with the shape, text
 * style, stroke width and border, to CardContent; both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardDrawer implements Function2 {
    public final ToggleColors palette;
    public final boolean selected;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final TextStyle textStyle;
    public final float strokeWidth;
    public final BorderSpec borderSpec;

    public CardDrawer(ToggleColors palette, boolean selected, boolean enabled, ShapeSpec shape, TextStyle textStyle,
            float strokeWidth, BorderSpec borderSpec) {
        this.palette = palette;
        this.selected = selected;
        this.enabled = enabled;
        this.shape = shape;
        this.textStyle = textStyle;
        this.strokeWidth = strokeWidth;
        this.borderSpec = borderSpec;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        int changed = ((Number) arg1).intValue();

        // The low bit of changed and whether changed & 3 differs from 2 go to shouldExecute:
        // changed = 2 gives false for the second value, changed = 3 gives true; when it declines,
        // the group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ToggleColors palette = this.palette;
            boolean selected = this.selected;
            boolean enabled = this.enabled;

            // Unselected wins over disabled: selected = false gives the unselected colors whatever
            // enabled is, and only selected with enabled = false gives the disabled ones.
            long containerColor = !selected ? palette.unselectedContainerColor
                    : !enabled ? palette.disabledContainerColor : palette.containerColor;
            long contentColor = !selected ? palette.unselectedContentColor
                    : !enabled ? palette.disabledContentColor : palette.contentColor;
            long iconColor = !selected ? palette.unselectedIconColor
                    : !enabled ? palette.disabledIconColor : palette.iconColor;

            CardContentKt.CardContent(shape, textStyle, containerColor, contentColor, iconColor, this.strokeWidth,
                    borderSpec, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
