/* Stand-in for the (unidentified) library lambda that ProvideViewControllerImpl hands the controller: it reads the shared state's value. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateUpdater implements Function0<Object> {
    private final MutableValue state;

    public StateUpdater(MutableValue state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
