/* Stand-in: navigation's current back-stack entry flow: a StateFlow of the top entry (null when the stack is empty). */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EntryFlow {
    public final MutableStateFlow<BackStackEntry> state = StateFlowKt.MutableStateFlow(null);
}
