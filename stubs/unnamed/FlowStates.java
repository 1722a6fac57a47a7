/* Stand-in: Compose runtime's Flow.collectAsState and StateFlow.collectAsState: a remembered state that a LaunchedEffect keeps equal to the flow. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowStates {
    /** collectAsState(initial): initial until the flow gives a value. */
    public static MutableValue collectAsState(Flow flow, Object initial, Composer composer, int changed, int defaults) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = new SnapshotMutableStateImpl(initial);
            composer.updateRememberedValue(state);
        }
        SnapshotMutableStateImpl target = (SnapshotMutableStateImpl) state;
        kotlin.jvm.functions.Function2<Object, Continuation<? super Object>, Object> collect = (scope, cont) ->
                flow.collect((FlowCollector) (value, c) -> {
                    target.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, (Continuation) cont);
        // Keyed on the flow alone and run on the composer's effect context, since this stub takes
        // no context argument, unlike Compose's, which also keys on it.
        EffectRunner.runEffect(collect, composer, flow);
        return target;
    }

    public static MutableValue collectStateFlow(StateFlow flow, Composer composer) {
        return ComposeHelpers.collectAsState(flow, composer);
    }
}
