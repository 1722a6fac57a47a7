package unnamed

/**
 * The settings screen's state: the system prompt, provider and model as being edited, the lists
 * from the settings, and the saved prompt and selection they are compared with.
 */
data class SettingsUiState(
    val systemPrompt: String = "",
    val selectedProviderId: String = "",
    val selectedModelId: String = "",
    val providers: List<*> = emptyList<Any>(),
    val customTools: List<*> = emptyList<Any>(),
    val extraParams: Map<*, *> = emptyMap<Any, Any>(),
    val savedSystemPrompt: String = "",
    val savedProviderId: String = "",
    val savedModelId: String = "",
)
