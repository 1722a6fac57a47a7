package unnamed

import com.renrilin.app.data.settings.AppSettings
import com.renrilin.app.domain.model.AiProvider

/** What the chat screen shows of one conversation (ChatViewModel.uiState). */
data class ChatUiState(
    val isLoading: Boolean,
    val conversation: Conversation?,
    val messages: List<ChatMessage>,
    val streamingMessage: ChatMessage?,
    val isGenerating: Boolean,
    val listening: Boolean,
    val providerId: String,
    val modelId: String,
    val deviceCommandsEnabled: Boolean,
    val paintPolish: Boolean,
    val autoSpeak: Boolean,
    val configured: Boolean,
    val supportsVision: Boolean,
    val compressing: Boolean,
    val temperature: Double,
    val providers: List<AiProvider>,
    val toasts: List<String>,
    val systemPrompt: String,
    val modelName: String,
) {
    /** The state as the view model builds it from the conversation, its messages and the settings. */
    constructor(
        isLoading: Boolean,
        conversation: Conversation?,
        messages: List<ChatMessage>,
        streamingMessage: ChatMessage?,
        isGenerating: Boolean,
        toasts: List<String>,
        settings: AppSettings,
    ) : this(
        isLoading, conversation, messages, streamingMessage, isGenerating, false,
        ChatViewModel.resolveProviderModel(settings, conversation).provider.id,
        ChatViewModel.resolveProviderModel(settings, conversation).model,
        settings.deviceCommandsEnabled, settings.paintPolish, settings.autoSpeak,
        ChatViewModel.resolveProviderModel(settings, conversation).isConfigured(),
        ChatViewModel.resolveProviderModel(settings, conversation).selectedModel()?.supportsVision == true,
        false, settings.temperature, settings.providers.filterIsInstance<AiProvider>(), toasts,
        conversation?.systemPrompt ?: settings.systemPrompt,
        ChatViewModel.resolveProviderModel(settings, conversation).selectedModel()?.displayName
            ?: ChatViewModel.resolveProviderModel(settings, conversation).model,
    )

    /** What the message list scrolls on: a new message or more streamed text. */
    val scrollKeys: List<Any?> get() = listOf(messages.size, streamingMessage?.content?.length)
}
