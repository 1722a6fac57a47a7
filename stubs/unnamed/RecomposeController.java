/* Stand-in: Compose runtime's Recomposer (lock, state, changed objects, the awaiting work continuation). */
package unnamed;

import androidx.compose.runtime.Recomposer.State;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class RecomposeController {
    public final Object lock = new Object();
    public final MutableStateFlow<State> state = StateFlowKt.MutableStateFlow(State.Idle);
    public final HashedObjectSet changedObjects = new HashedObjectSet();
    public PendingWaiter waiter;

    public Object takeWaiter() {
        PendingWaiter taken = waiter;
        waiter = null;
        return taken;
    }
}
