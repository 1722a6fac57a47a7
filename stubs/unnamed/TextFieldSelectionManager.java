/* Stand-in: Compose foundation's TextFieldSelectionManager (requestAutofillAction: the callback its semantics node binds; getHandlePosition: a selection handle's position). */
package unnamed;

import kotlin.jvm.functions.Function0;

public class TextFieldSelectionManager {
    public Function0<?> requestAutofillAction;

    /** Nothing is laid out here, so each handle sits at Offset.Zero (packed 0). */
    public long getHandlePosition(boolean isStartHandle) {
        return 0L;
    }
}
