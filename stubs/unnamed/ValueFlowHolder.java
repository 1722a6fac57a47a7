/* Stand-in: the holder of navigation's back-stack StateFlow (backStack) under this name. */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ValueFlowHolder {
    public final MutableStateFlow<java.util.List<NavBackStackEntry>> backStack = StateFlowKt.MutableStateFlow(new java.util.ArrayList<NavBackStackEntry>());
}
