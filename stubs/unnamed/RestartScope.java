/*
 * Stand-in for Compose's RecomposeScope as the UI files use it: the function whose restart group it is
 * records its body in it (under any of the four names), and Composer.recompose() runs that body again.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public class RestartScope {
    public Function2 updater;
    public Function2 block;
    public Function2 updateBlock;
    public Function2 restart;

    /** The recorded body: (composer, changed) -> Unit. */
    public final Function2 body() {
        return updater != null ? updater : block != null ? block : updateBlock != null ? updateBlock : restart;
    }
}
