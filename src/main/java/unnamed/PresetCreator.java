/*
 * Zero-argument callback whose effect is picked by kind, writing into two snapshot states. Kind 0
 * and kind 1 clear targetState and set doneState to true. Kind 2 stores a new DeviceCommand
 * template in targetState, and kind 3 sets targetState to true and stores a new AiProvider in
 * doneState. Any other kind stores a blank CustomTool in targetState. Each invoke call returns
 * Unit, and every new object gets an id built from a fresh random UUID.
 */
package unnamed;

import com.renrilin.app.domain.model.AiProvider;
import com.renrilin.app.domain.model.CustomTool;
import com.renrilin.app.domain.model.DeviceCommand;
import com.renrilin.app.domain.model.ModelInfo;

import java.util.Objects;
import java.util.UUID;

public final class PresetCreator implements ResultProvider {
    public final int kind;
    public final SnapshotMutableStateImpl targetState;
    public final SnapshotMutableStateImpl doneState;

    public PresetCreator(SnapshotMutableStateImpl target, SnapshotMutableStateImpl done, int kind) {
        this.kind = kind;
        this.targetState = target;
        this.doneState = done;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 clears the target flag through ChatComponents.updateFlag but sets
                // doneState with setValue directly. Kind 1 uses updateFlag for both.
                ChatComponents.updateFlag(this.targetState, false);
                this.doneState.setValue(true);
                return UnitValue.INSTANCE;
            case 1:
                ChatComponents.updateFlag(this.targetState, false);
                ChatComponents.updateFlag(this.doneState, true);
                return UnitValue.INSTANCE;
            case 2:
                // The id is a new random UUID string, so each call yields a separate command. The
                // remaining fields come from fixed template text.
                this.targetState.setValue(new DeviceCommand(Objects.requireNonNull(UUID.randomUUID().toString()), "my_command", "我的指令", "描述这个指令做什么（给 AI 看）", "{\"q\":\"要搜索的内容\"}", "url_scheme", "app://search?keyword={q}", (String) null, 1920));
                this.doneState.setValue(true);
                return UnitValue.INSTANCE;
            case 3:
                this.targetState.setValue(true);
                // Here the roles flip: the flag goes into targetState, and the new provider, with
                // a one-model list and an id of custom_ plus a random UUID, goes into doneState.
                this.doneState.setValue(new AiProvider("custom_" + UUID.randomUUID(), "自定义服务商", "", "", ListUtils.listOf(new ModelInfo("gpt-3.5-turbo", "示例模型（请修改）", false, (String) null, 28)), false, (String) null, 384));
                return UnitValue.INSTANCE;
            default:
                {
                    // Covers every kind outside 0 to 3. The id is tool_ plus a random UUID, and
                    // all text fields except the icon start empty.
                    String id = "tool_" + UUID.randomUUID();
                    this.targetState.setValue(new CustomTool(id, "", "🛠️", "", ""));
                    this.doneState.setValue(true);
                    return UnitValue.INSTANCE;
                }
        }
    }

    // The marker argument is not used; it only selects this constructor.
    public PresetCreator(ScopeMarker marker, SnapshotMutableStateImpl target, SnapshotMutableStateImpl done, int kind) {
        this.kind = kind;
        this.targetState = target;
        this.doneState = done;
    }
}
