package unnamed;

import com.renrilin.app.data.settings.AppSettings;
import com.renrilin.app.domain.model.DeviceCommand;
import kotlin.jvm.functions.Function3;

/**
 * The commands screen's summary card (ProviderModelPanel kind 0): how many built-in commands are on and how many custom commands there are,
 * then each built-in command with its switch (CallbackDispatcher kind 14 turns it on or off by name).
 */
public final class CommandSummary implements Function3<Object, Object, Object, Object> {
    private final SettingsViewModel viewModel;
    private final int builtInCount;
    private final int customCount;
    private final MutableValue settings;

    public CommandSummary(SettingsViewModel viewModel, int builtInCount, int customCount, MutableValue settings, MutableValue state) {
        this.viewModel = viewModel;
        this.builtInCount = builtInCount;
        this.customCount = customCount;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextKt.Text("内置指令 " + builtInCount + " 个已启用 · 自定义指令 " + customCount + " 个", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (Composer) composer, 0, 0, 0);
        for (DeviceCommand command : DeviceCommand.builtInCommands()) {
            TextKt.Text(command.displayName, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
            TextKt.Text(command.description, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
            boolean on = !((AppSettings) settings.getValue()).disabledDeviceCommands.contains(command.name);
            SwitchKt.Switch(on, new CallbackDispatcher(14, viewModel, command)::invoke, null, true, null, (Composer) composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
