package unnamed;

/**
 * Result of parsing one line of a streamed chat completion (ChatStreamUtils.parseStreamChunk):
 * a Delta, an ErrorMessage, or a marker for the end or an empty line. Not the wire DTO
 * com.renrilin.app.data.remote.ChatChunk.
 */
public interface ChatChunk {
}
