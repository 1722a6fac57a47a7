/* Stand-in: Compose's MutableIntState (mutableIntStateOf) (getIntValue get, setIntValue set); hands on to the real snapshot state. */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public class MutableIntStateValue {
    private final MutableIntState state;

    public MutableIntStateValue(int value) {
        state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public final int getIntValue() {
        return state.getIntValue();
    }

    public final void setIntValue(int value) {
        state.setIntValue(value);
    }
}
