/* Stand-in: Compose's MutableIntState (mutableIntStateOf) under its shrunk name y22 (g get, h set); hands on to the real snapshot state. */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public class y22 {
    private final MutableIntState state;

    public y22(int value) {
        state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public final int g() {
        return state.getIntValue();
    }

    public final void h(int value) {
        state.setIntValue(value);
    }
}
