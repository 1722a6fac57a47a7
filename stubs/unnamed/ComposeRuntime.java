/* Stand-in: the Compose composer under the name ComposeRuntime; the work is in Composer, the instances are wx0. */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ComposeRuntime extends UiComposer {
    /** inserting and compoundKeyHash under their shrunk names. */
    public boolean S;
    public long T;

    public ComposeRuntime(CoroutineContext effectContext, Object[] locals) {
        super(effectContext, locals);
    }

    @Override
    protected void sync() {
        super.sync();
        S = inserting;
        T = compoundKeyHash;
    }

    /** currentCompositionLocalMap, as the slider reads it. */
    public final CompositionLocalMap currentDensity() {
        return new CompositionLocalMap(currentLocals());
    }

    /** Ends a node (true) or a group (false). */
    public final void endNode(boolean isNode) {
        end(isNode);
    }

    /** startReplaceableGroup, as PairingContent calls it. */
    public final void startReplaceableGroup(int key) {
        startReplaceGroup(key);
    }
}
