/* Stand-in for the (unidentified) controller that ChatScreenKt.ProvideViewController remembers per LocalView: it keeps the view and the update callback; nothing is drawn. */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class ViewController {
    public final View view;
    public final Object owner;
    public final Function0 onUpdate;
    public boolean disposed;

    public ViewController(View view, Object owner, Function0 onUpdate) {
        this.view = view;
        this.owner = owner;
        this.onUpdate = onUpdate;
    }
}
