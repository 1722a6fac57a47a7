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

    // ---- the composer's members under the names CameraPreviewKt calls them ----

}
