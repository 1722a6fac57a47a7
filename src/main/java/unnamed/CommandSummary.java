package unnamed;

import kotlin.jvm.functions.Function3;

/** The commands screen's summary card (ProviderModelPanel kind 0): how many built-in commands are on and how many custom commands there are. */
public final class CommandSummary implements Function3<Object, Object, Object, Object> {
    private final int builtInCount;
    private final int customCount;

    public CommandSummary(SettingsViewModel viewModel, int builtInCount, int customCount, SettingsState settings, SettingsState state) {
        this.builtInCount = builtInCount;
        this.customCount = customCount;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Texts.text("内置指令 " + builtInCount + " 个已启用 · 自定义指令 " + customCount + " 个", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (Composer) composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
