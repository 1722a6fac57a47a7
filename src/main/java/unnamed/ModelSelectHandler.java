package unnamed;

import kotlin.jvm.functions.Function1;
import com.renrilin.app.domain.model.AiProvider;

/**
 * A pick button's action of the models list (kind 1 a provider, as ModelSelectHandler; kind 2 a
 * custom tool, as ToolSelectHandler): hands the item to the callback and closes what the states open.
 */
public class ModelSelectHandler implements ResultProvider<Object> {
    private final Function1 callback;
    private final Object item;
    private final SnapshotMutableStateImpl[] states;

    public ModelSelectHandler(Function1 callback, AiProvider provider, SnapshotMutableStateImpl first, SnapshotMutableStateImpl second, SnapshotMutableStateImpl third, SnapshotMutableStateImpl fourth, int kind) {
        this(callback, (Object) provider, first, second, third, fourth);
    }

    protected ModelSelectHandler(Function1 callback, Object item, SnapshotMutableStateImpl first, SnapshotMutableStateImpl second, SnapshotMutableStateImpl third, SnapshotMutableStateImpl fourth) {
        this.callback = callback;
        this.item = item;
        this.states = new SnapshotMutableStateImpl[] {first, second, third, fourth};
    }

    @Override
    public Object invoke() {
        callback.invoke(item);
        for (SnapshotMutableStateImpl state : states) {
            if (state != null && state.getValue() instanceof Boolean) {
                state.setValue(false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
