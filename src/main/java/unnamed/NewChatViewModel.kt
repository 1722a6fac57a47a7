package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renrilin.app.data.settings.AppSettings
import com.renrilin.app.data.settings.SettingsStore
import com.renrilin.app.domain.model.AiProvider
import com.renrilin.app.domain.model.CustomTool
import com.renrilin.app.domain.model.ModelInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The new-chat screen's view model: the session name, how the system prompt is chosen (the global
 * default, a template, a custom tool or free text) and the prompt itself; [start] creates the chat.
 */
class NewChatViewModel(
    private val settingsStore: SettingsStore,
    private val chatRepository: ChatRepository,
    @JvmField val templates: List<PromptTemplate>,
    private val modelRepository: ModelProviderRepository? = null,
) : ViewModel(), ModelSelectionController {
    @JvmField val uiState = MutableStateFlow(NewChatUiState("", "", "", emptyList<Any>(), emptyList<Any>(), emptyMap<Any, Any>(), "", "", "", 0))

    init {
        viewModelScope.launch {
            // The settings are followed, so a tool created meanwhile is offered at once.
            settingsStore.settingsFlow.collect { settings ->
                update {
                    it.copy(customTools = settings.customTools, globalPrompt = settings.systemPrompt, prompt = if (it.mode == PromptMode.DEFAULT) settings.systemPrompt else it.prompt,
                        providers = settings.providers, providerId = if (it.followGlobalModel) settings.currentProviderId else it.providerId,
                        modelId = if (it.followGlobalModel) settings.resolveModelId() else it.modelId,
                        globalProviderId = settings.currentProviderId, globalModelId = settings.resolveModelId())
                }
                // Providers not probed lately are checked, so the model panel can list their models.
                modelRepository?.verifyProviders(settings.providers.filter { modelRepository.needsRefresh(it) })
            }
        }
        modelRepository?.let { repository -> viewModelScope.launch { repository.healthStatusesView.collect { statuses -> update { it.copy(availability = statuses) } } } }
    }

    private fun update(change: (NewChatUiState) -> NewChatUiState) {
        uiState.value = change(uiState.value)
    }

    private fun NewChatUiState.copy(
        title: String = this.title,
        mode: PromptMode = this.mode,
        selectedTemplateId: String? = this.selectedTemplateId,
        selectedCustomToolId: String? = this.selectedCustomToolId,
        prompt: String = this.prompt,
        customTools: List<*> = this.customTools,
        globalPrompt: String = this.globalPrompt,
        followGlobalModel: Boolean = this.followGlobalModel,
        providerId: String = this.providerId,
        modelId: String = this.modelId,
        providers: List<*> = this.providers,
        globalProviderId: String = this.globalProviderId,
        globalModelId: String = this.globalModelId,
        availability: Map<*, *> = this.availability,
    ) = NewChatUiState(title, mode, selectedTemplateId, selectedCustomToolId, prompt, followGlobalModel, providerId, modelId, providers,
        customTools, toolPrompts, globalPrompt, globalProviderId, globalModelId, availability)

    fun setTitle(title: String) = update { it.copy(title = title) }

    /** The default mode takes the global prompt again; free text starts from the current prompt. */
    fun selectMode(mode: PromptMode) = update {
        it.copy(mode = mode, selectedTemplateId = null, selectedCustomToolId = null, prompt = if (mode == PromptMode.DEFAULT) it.globalPrompt else it.prompt)
    }

    fun selectTemplate(template: PromptTemplate) =
        update { it.copy(mode = PromptMode.TEMPLATE, selectedTemplateId = template.id, selectedCustomToolId = null, prompt = template.systemPrompt) }

    fun selectTool(tool: CustomTool) =
        update { it.copy(mode = PromptMode.CUSTOM_TOOL, selectedCustomToolId = tool.id, selectedTemplateId = null, prompt = tool.systemPrompt) }

    /** An edited prompt is the chat's own (free text) unless it is the default one unchanged. */
    fun setPrompt(prompt: String) = update { it.copy(prompt = prompt, mode = if (it.mode == PromptMode.DEFAULT && prompt != it.globalPrompt) PromptMode.FREE else it.mode) }

    /** The model panel: follow the model chosen in the settings, or the one picked here. */
    override fun setFollowGlobalModel(follow: Boolean) = update { it.copy(followGlobalModel = follow) }

    override fun pickModel(provider: AiProvider, model: ModelInfo) = update { it.copy(followGlobalModel = false, providerId = provider.id, modelId = model.id) }

    override fun recheckProviders() {
        val repository = modelRepository ?: return
        viewModelScope.launch { repository.verifyProviders(uiState.value.providers.filterIsInstance<AiProvider>()) }
    }

    /** Creates the chat on the selected model with the chosen prompt (none in the default mode: the global one applies), then hands its id on. */
    fun start(onStarted: (String) -> Unit): Job = viewModelScope.launch {
        val state = uiState.value
        val settings: AppSettings = settingsStore.settingsFlow.first()
        val session = chatRepository.createConversation(
            state.title.ifBlank { "新对话" },
            if (state.followGlobalModel) settings.currentProviderId else state.providerId,
            if (state.followGlobalModel) settings.resolveModelId() else state.modelId,
            if (state.mode == PromptMode.DEFAULT) null else state.prompt,
        )
        onStarted(session.id)
    }
}
