/* Stand-in: Material3's Scaffold under the name Scaffolds: top bar, content, bottom bar and snackbar host compose in turn; nothing is laid out. */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Scaffolds {
    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int fabPosition,
            long containerColor, long contentColor, Object contentWindowInsets, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-201);
        if (topBar != null) ((Function2) topBar).invoke(composer, 0);
        ((Function3) content).invoke(new ContentPadding(0f, 0f, 0f, 0f), composer, 0);
        if (bottomBar != null) ((Function2) bottomBar).invoke(composer, 0);
        if (snackbarHost != null) ((Function2) snackbarHost).invoke(composer, 0);
        composer.endGroup();
    }
}
