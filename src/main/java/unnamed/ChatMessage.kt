package unnamed

/**
 * One chat message. Fields are plain Java fields because the Java UI reads them directly.
 * [reasoning] is shown while streaming and is not stored.
 */
data class ChatMessage(
    @JvmField val id: String,
    @JvmField val conversationId: String,
    @JvmField val role: MessageRole,
    @JvmField val content: String,
    @JvmField val model: String? = null,
    @JvmField val attachments: List<String> = emptyList(),
    @JvmField val promptTokens: Int = 0,
    @JvmField val completionTokens: Int = 0,
    @JvmField val status: MessageStatus = MessageStatus.DONE,
    @JvmField val error: String? = null,
    @JvmField val createdAt: Long = System.currentTimeMillis(),
    @JvmField val reasoning: String = "",
) {
    companion object {
        /** copy(content = content) as the video progress callback calls it; the other arguments keep the message's values. */
        @JvmStatic
        fun copyWith(message: ChatMessage, content: String, model: Any?, attachments: Any?, promptTokens: Int, completionTokens: Int, status: Any?, error: Any?, mask: Int) = message.copy(content = content)
    }
}
