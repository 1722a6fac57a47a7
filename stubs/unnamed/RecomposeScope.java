/* Stand-in: Compose's RecomposeScope under this name; the instances that Composer.endRestartGroup() gives. */
package unnamed;

import kotlin.jvm.functions.Function2;

public class RecomposeScope {

    public Function2 updater;
    public Function2 block;
    public Function2 updateBlock;
    public Function2 restart;
    /** The recorded body: (composer, changed) -> Unit. */
    public final Function2 body() {
        return updater != null ? updater : block != null ? block : updateBlock != null ? updateBlock : restart;
    }
}
