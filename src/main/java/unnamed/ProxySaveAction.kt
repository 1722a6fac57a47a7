package unnamed

import androidx.lifecycle.viewModelScope
import com.renrilin.app.data.settings.AppSettings
import kotlinx.coroutines.launch

/**
 * The save buttons of the system-prompt row (built as textState, settingsState, viewModel) and of the
 * proxy row (built as viewModel, textState, settingsState). The draft, else the saved value, is saved;
 * the draft is then dropped so the row shows the saved value. A blank proxy means a direct connection.
 */
class ProxySaveAction private constructor(
    @JvmField val textState: ValueState,
    @JvmField val settingsState: ValueState,
    @JvmField val viewModel: PromptProxyHandler,
    @JvmField val proxy: Boolean,
) : NoArgFunction {
    constructor(textState: ValueState, settingsState: ValueState, viewModel: PromptProxyHandler) : this(textState, settingsState, viewModel, false)

    constructor(viewModel: PromptProxyHandler, textState: ValueState, settingsState: ValueState) : this(textState, settingsState, viewModel, true)

    override fun apply(): Any {
        val settings = settingsState.value as AppSettings
        val vm = viewModel as SettingsViewModel
        if (proxy) {
            vm.setProxyUrl(textState.value as String? ?: settings.proxyUrl)
        } else {
            val prompt = textState.value as String? ?: settings.systemPrompt
            vm.viewModelScope.launch { vm.settingsRepository.setSystemPrompt(prompt) }
        }
        textState.value = null
        return UnitValue.INSTANCE
    }
}
