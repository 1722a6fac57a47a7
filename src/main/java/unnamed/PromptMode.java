package unnamed;

/** How a new chat gets its system prompt (NewChatUiState.mode). */
public enum PromptMode {
    DEFAULT,
    TEMPLATE,
    CUSTOM_TOOL,
    FREE
}
