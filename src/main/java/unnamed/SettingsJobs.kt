package unnamed

import androidx.lifecycle.viewModelScope
import com.renrilin.app.data.settings.ChatBackground
import com.renrilin.app.domain.model.AiProvider
import com.renrilin.app.domain.model.CustomTool
import com.renrilin.app.domain.model.DeviceCommand
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// What the settings screen does through its view model; each job runs in viewModelScope.

/** Adds [provider], or replaces the one with its id, and probes its models. */
fun SettingsViewModel.saveProvider(provider: AiProvider): Job = viewModelScope.launch {
    val providers = settingsRepository.settingsFlow.first().providers.map { it as AiProvider }
    val updated = if (providers.any { it.id == provider.id }) providers.map { if (it.id == provider.id) provider else it } else providers + provider
    settingsRepository.saveProviders(updated)
    refreshModels(listOf(provider))
}

fun SettingsViewModel.deleteProvider(id: String): Job = viewModelScope.launch {
    settingsRepository.saveProviders(settingsRepository.settingsFlow.first().providers.map { it as AiProvider }.filter { it.id != id })
    modelRepository.removeProvider(id)
}

/** Probes the models of each provider; the health of each shows in [ModelProviderRepository.providers]. */
suspend fun SettingsViewModel.refreshModels(providers: List<*>) = modelRepository.verifyProviders(providers.map { it as AiProvider })

/** Whether the provider's probe result is missing or stale. */
fun shouldRefresh(repository: ModelProviderRepository, provider: Any?): Boolean = repository.needsRefresh(provider as AiProvider)

/** The edits of the screen's prompt and model selection, saved by [saveSelection]. */
fun SettingsViewModel.editSystemPrompt(prompt: String) = uiStateFlow.update { it.copy(systemPrompt = prompt) }

fun SettingsViewModel.pickModel(providerId: String, modelId: String) =
    uiStateFlow.update { it.copy(selectedProviderId = providerId, selectedModelId = modelId) }

/** Saves the edited prompt and the picked global model. */
fun SettingsViewModel.saveSelection(): Job = viewModelScope.launch {
    val state = uiStateFlow.value
    settingsRepository.setSystemPrompt(state.systemPrompt)
    settingsRepository.selectModel(state.selectedProviderId, state.selectedModelId)
    uiStateFlow.update { it.copy(savedSystemPrompt = state.systemPrompt, savedProviderId = state.selectedProviderId, savedModelId = state.selectedModelId) }
}

fun SettingsViewModel.setTemperature(value: Double): Job = viewModelScope.launch { settingsRepository.setTemperature(value) }

fun SettingsViewModel.setPaintPolish(on: Boolean): Job = viewModelScope.launch { settingsRepository.setPaintPolish(on) }

fun SettingsViewModel.setAutoPruneChats(on: Boolean): Job = viewModelScope.launch { settingsRepository.setAutoPruneChats(on) }

fun SettingsViewModel.setAutoSpeak(on: Boolean): Job = viewModelScope.launch { settingsRepository.setAutoSpeak(on) }

/** The proxy URL; a blank one (the reset) goes direct. */
fun SettingsViewModel.setProxyUrl(url: String): Job = viewModelScope.launch { settingsRepository.setProxyUrl(url.trim()) }

/** The chat background; the "default" one clears the stored background. */
fun SettingsViewModel.setChatBackground(background: ChatBackground): Job = viewModelScope.launch { settingsRepository.setChatBackground(background) }

fun SettingsViewModel.saveDeviceCommand(command: DeviceCommand): Job = viewModelScope.launch { settingsRepository.saveDeviceCommand(command) }

fun SettingsViewModel.deleteDeviceCommand(command: DeviceCommand): Job = viewModelScope.launch { settingsRepository.deleteDeviceCommand(command.id) }

/** Switches a built-in device command on or off; the disabled set holds command names. */
fun SettingsViewModel.setBuiltInCommandEnabled(name: String, enabled: Boolean): Job =
    viewModelScope.launch { settingsRepository.setDeviceCommandDisabled(name, !enabled) }

fun SettingsViewModel.saveCustomTool(tool: CustomTool): Job = viewModelScope.launch { settingsRepository.saveCustomTool(tool) }

fun SettingsViewModel.deleteCustomTool(tool: CustomTool): Job = viewModelScope.launch { settingsRepository.deleteCustomTool(tool.id) }

/** Has the model turn [description] into a custom device command, handed to [onCommand]; errors go to errorState. */
fun SettingsViewModel.generateCommand(description: String, onCommand: (DeviceCommand) -> Unit): Job =
    viewModelScope.launch { GenerateDeviceCommand(this@generateCommand, description, onCommand).generate() }

/** Looks for a release newer than [currentVersion]; the newer one goes to updateInfo, a failure to errorState. */
fun SettingsViewModel.checkForUpdate(checker: UpdateChecker, currentVersion: String): Job = viewModelScope.launch {
    runCatching { checker.check(currentVersion) }
        .onSuccess { updateInfo.value = it }
        .onFailure { errorState.value = it.message }
}
