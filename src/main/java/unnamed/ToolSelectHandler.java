package unnamed;

import kotlin.jvm.functions.Function1;
import com.renrilin.app.domain.model.CustomTool;

/** The models list's custom-tool pick (kind 2): as ModelSelectHandler with the tool. */
public final class ToolSelectHandler extends ModelSelectHandler {
    public ToolSelectHandler(Function1 callback, CustomTool tool, SnapshotMutableStateImpl first, SnapshotMutableStateImpl second, SnapshotMutableStateImpl third, SnapshotMutableStateImpl fourth, int kind) {
        super(callback, tool, first, second, third, fourth);
    }
}
