/* Stand-in: Compose foundation's TextFieldSelectionManager under its shrunk name h63 (g: the callback its semantics node binds; j: a selection handle's position). */
package unnamed;

import kotlin.jvm.functions.Function0;

public class h63 {
    public Function0<?> g;

    /** Nothing is laid out here, so each handle sits at Offset.Zero (packed 0). */
    public long j(boolean isStartHandle) {
        return 0L;
    }
}
