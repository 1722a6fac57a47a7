/* Stand-in for the (unidentified) controller that ChatScreenKt.ProvideViewController remembers per LocalView: it keeps the view and the update callback; nothing is drawn. */
package unnamed;

import android.view.View;

public final class ViewController {
    public final View view;
    public final Object owner;
    public final Producer onUpdate;
    public boolean disposed;

    public ViewController(View view, Object owner, Producer onUpdate) {
        this.view = view;
        this.owner = owner;
        this.onUpdate = onUpdate;
    }
}
