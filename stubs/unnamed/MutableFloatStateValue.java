/* Stand-in: Compose's MutableFloatState (mutableFloatStateOf) (getFloatValue, setFloatValue); hands on to the real snapshot state. */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public class MutableFloatStateValue extends FloatState {
    private final MutableFloatState state;

    public MutableFloatStateValue(float value) {
        state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public final void setFloatValue(float value) {
        state.setFloatValue(value);
    }

    @Override
    public final float getFloatValue() {
        return state.getFloatValue();
    }
}
