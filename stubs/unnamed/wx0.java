/*
 * Stand-in: the Compose composer under its shrunk name wx0, the class of every composer instance
 * (so it passes as Composer, UiComposer and ComposeRuntime too). Shrunk members hand on to Composer.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class wx0 extends ComposeRuntime {
    public wx0(CoroutineContext effectContext, Object[] locals) {
        super(effectContext, locals);
    }

}
