/* Stand-in: Material3's IconButton under the name IconButtons: a shown "button" (its action: onClick) holding what its icon content shows; nothing is drawn. */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IconButtons {
    public static void button(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-4);
        composer.showAround("button", null, onClick, () -> ((Function2) content).invoke(composer, 0));
        composer.endGroup();
    }
}
