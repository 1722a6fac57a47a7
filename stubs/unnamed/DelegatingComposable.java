/* Stand-in for the (unidentified) composable that DelegatingContent restarts: it runs its content lambda; nothing is drawn. */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable {
    public static void Content(ModifierHolder modifier, boolean enabled, Function0 onClick, ColorsHolder colors, ModifierReceiver contentModifier,
            boolean visible, Function2 content, boolean expanded, ShapeHolder shape, Composer composer, int changed) {
        composer.startRestartGroup(0);
        content.invoke(composer, 0);
        composer.endRestartGroup();
    }
}
