package unnamed

/**
 * One piece of a streamed reply. It reads as its text; reasoning, the finish reason and usage
 * come along where the provider sends them.
 */
class StreamChunk(
    val content: String,
    val reasoning: String,
    val finishReason: String?,
    val usage: UsageStats?,
) : CharSequence by content {
    override fun toString(): String = content
}
