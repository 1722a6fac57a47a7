/* Stand-in: the Compose composer under the name ComposeRuntime; the work is in Composer, the instances are wx0. */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ComposeRuntime extends UiComposer {
    public ComposeRuntime(CoroutineContext effectContext, Object[] locals) {
        super(effectContext, locals);
    }

    /** startReplaceableGroup, as PairingContent calls it. */
    public final void startReplaceableGroup(int key) {
        startReplaceGroup(key);
    }
}
