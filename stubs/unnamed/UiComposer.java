/* Stand-in: the Compose composer under the name UiComposer; the work is in Composer, the instances are wx0. */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class UiComposer extends Composer {
    public UiComposer(CoroutineContext effectContext, Object[] locals) {
        super(effectContext, locals);
    }

    /** compoundKeyHash under the name the settings screens read. */
    public long compoundKey;

    /** inserting and compoundKeyHash under the names CameraPreviewKt reads. */
    public boolean isInserting;
    public long groupKeyHash;

    @Override
    protected void sync() {
        super.sync();
        compoundKey = compoundKeyHash;
        isInserting = inserting;
        groupKeyHash = compoundKeyHash;
    }

    public final boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    // ---- the composer's members under the names CameraPreviewKt calls them ----

    public final Composer beginRestartGroup(int key) {
        return startRestartGroup(key);
    }

    public final RestartScope endRestartScope() {
        return endRestartGroup();
    }

    public final boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final boolean isInstanceChanged(Object value) {
        return changedInstance(value);
    }

    public final boolean isValueChanged(Object value) {
        return changed(value);
    }

    public final Object readLocal(LocalKey local) {
        return consume(local);
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final void storeSlot(Object value) {
        updateRememberedValue(value);
    }

    public final LocalsMap localsMap() {
        return currentLocals();
    }

    public final void beginNode() {
        startNode();
    }

    public final void makeNode(Object factory) {
        createNode(factory);
    }

    public final void reuseNode() {
        useNode();
    }

    public final void beginReplaceGroup(int key) {
        startReplaceGroup(key);
    }

    public final void closeGroup(boolean isNode) {
        endGroup(isNode);
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }
}
