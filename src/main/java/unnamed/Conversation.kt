package unnamed

/** A chat with its per-chat provider, model, system prompt and history summary. */
data class Conversation(
    val id: String,
    @JvmField val title: String,
    @JvmField val providerId: String,
    @JvmField val modelId: String?,
    val systemPrompt: String?,
    val lastMessage: String?,
    val createdAt: Long,
    val updatedAt: Long,
    val summary: String?,
)
