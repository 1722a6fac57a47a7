/* Stand-in: Material3's Scaffold: composes the top bar, the bottom bar and the content (with zero padding); nothing is laid out. */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldLayout {
    public static final ContentPadding NO_PADDING = new ContentPadding(0f, 0f, 0f, 0f);

    /**
     * Colors, insets and fabPosition are ignored here; Material3 applies them.
     */
    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int fabPosition,
            long containerColor, long contentColor, Object contentWindowInsets, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-2);
        if (topBar != null) ((Function2) topBar).invoke(composer, 0);
        ((Function3) content).invoke(NO_PADDING, composer, 0);
        if (bottomBar != null) ((Function2) bottomBar).invoke(composer, 0);
        if (snackbarHost != null) ((Function2) snackbarHost).invoke(composer, 0);
        if (floatingActionButton != null) ((Function2) floatingActionButton).invoke(composer, 0);
        composer.endGroup();
    }
}
