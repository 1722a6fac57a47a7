/*
 * Stand-in: Compose UI's AndroidView: the factory makes the view once
 * (from LocalContext) and the composer remembers and shows it; nothing is drawn.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

public final class AndroidViewHost {
    public static void hostView(Function1 factory, Object modifier, Function1 update, Composer composer, int changed) {
        composer.startReplaceGroup(-1);
        Object view = composer.rememberedValue();
        if (view == Composer.EMPTY) {
            view = factory.invoke((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT));
            composer.updateRememberedValue(view);
        }
        if (update != null) update.invoke(view);
        composer.show("view", view.getClass().getSimpleName(), null, view);
        composer.endGroup();
    }
}
