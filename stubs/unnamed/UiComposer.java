/* Stand-in: the Compose composer under the name UiComposer; the work is in Composer, the instances are wx0. */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class UiComposer extends Composer {
    public UiComposer(CoroutineContext effectContext, Object[] locals) {
        super(effectContext, locals);
    }
}
