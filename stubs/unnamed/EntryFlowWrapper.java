/* Stand-in: NavController.currentBackStackEntryFlow (a Flow of the top entry). */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class EntryFlowWrapper implements Flow<BackStackEntry> {
    private final EntryFlow flow;

    public EntryFlowWrapper(EntryFlow flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector<? super BackStackEntry> collector, Continuation<? super kotlin.Unit> continuation) {
        // Replays a StateFlow that starts at null, unlike NavController's entry flow, which never
        // emits null.
        return flow.state.collect(collector, continuation);
    }
}
