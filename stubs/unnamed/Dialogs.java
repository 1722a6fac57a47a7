/*
 * Stand-in: Material3's AlertDialog: a shown "dialog" (its action: onDismissRequest)
 * holding what its confirm, dismiss, title and text slots show; nothing is drawn.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Dialogs {
    public static void alert(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object title, Object text, Object shape,
            long containerColor, long iconContentColor, long titleContentColor, long textContentColor, Object properties, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-2);
        composer.showAround("dialog", null, onDismissRequest, () -> {
            for (Object slot : new Object[] {title, text, confirmButton, dismissButton}) {
                if (slot != null) ((Function2) slot).invoke(composer, 0);
            }
        });
        composer.endGroup();
    }
}
