/* Stand-in: Material3's IconButton: a shown "button" holding its content. */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IconButtonKt {
    public static void IconButton(NoArgFunction onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-4);
        // Enabled is ignored here, unlike Material3's IconButton, where a disabled button takes no
        // clicks.
        composer.showAround("button", null, onClick, () -> ((Function2) content).invoke(composer, 0));
        composer.endGroup();
    }
}
