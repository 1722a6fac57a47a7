package unnamed

/** A newly created chat, as ChatRepository.createConversation returns it. */
data class ChatSession(
    val id: String,
    val title: String,
    val providerId: String,
    val model: String?,
    val systemPrompt: String?,
    val lastMessage: String?,
    val createdAt: Long,
    val updatedAt: Long,
) : ScopeMarker
