package unnamed

import com.renrilin.app.data.settings.AppSettings
import com.renrilin.app.domain.model.AiProvider

/**
 * What the chat screen shows of one conversation (ChatViewModel.uiState), in the order that
 * ModelSelectionContinuation builds it: the model fields describe the provider and model that a
 * request would go to.
 */
data class ChatUiState(
    @JvmField val isLoading: Boolean,
    val conversation: Conversation?,
    @JvmField val messages: List<ChatMessage>,
    @JvmField val streamingMessage: ChatMessage?,
    @JvmField val isGenerating: Boolean,
    val compressing: Boolean,
    val providerName: String,
    val modelName: String,
    val supportsVision: Boolean,
    val supportsImageInput: Boolean,
    val isImageModel: Boolean,
    @JvmField val configured: Boolean,
    val modelOverridden: Boolean,
    val titleSet: Boolean,
    val temperature: Double,
    val toasts: List<String>,
    @JvmField val providers: List<AiProvider>,
    val providerId: String,
    val modelId: String,
) : ToolSettings() {
    init {
        // The chat input shows its attach-image button when the model takes images.
        enabled = supportsImageInput
    }

    /** The state as the view model builds it from the conversation, its messages and the settings. */
    constructor(
        isLoading: Boolean,
        conversation: Conversation?,
        messages: List<ChatMessage>,
        streamingMessage: ChatMessage?,
        isGenerating: Boolean,
        toasts: List<String>,
        settings: AppSettings,
    ) : this(isLoading, conversation, messages, streamingMessage, isGenerating, toasts, settings,
        ChatViewModel.resolveProviderModel(settings, conversation))

    private constructor(
        isLoading: Boolean,
        conversation: Conversation?,
        messages: List<ChatMessage>,
        streamingMessage: ChatMessage?,
        isGenerating: Boolean,
        toasts: List<String>,
        settings: AppSettings,
        resolved: ResolvedModel,
    ) : this(
        isLoading, conversation, messages, streamingMessage, isGenerating, false,
        resolved.provider.name, resolved.model,
        resolved.selectedModel()?.supportsVision == true,
        resolved.selectedModel()?.let { it.supportsVision || it.isImage() && it.supportsImageInput } == true,
        resolved.selectedModel()?.isImage() == true,
        resolved.isConfigured(),
        !conversation?.providerId.isNullOrBlank() && !conversation?.modelId.isNullOrBlank(),
        !conversation?.title.isNullOrBlank(),
        settings.temperature, toasts, settings.providers, resolved.provider.id, resolved.model,
    )

    /** What the snackbar effect is keyed on: the notices, so that each new one shows once. */
    @JvmField val noticeKeys: List<Any?> = toasts

    /** Voice input is the input bar's own state; the chat state never listens. */
    @JvmField val listening: Boolean = false
}
