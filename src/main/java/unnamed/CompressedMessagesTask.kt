package unnamed

import androidx.room.util.performSuspending

/**
 * After /compact: removes the messages that the stored summary now stands for, so that later
 * requests carry the summary in their place.
 */
class CompressedMessagesTask(private val compressed: List<ChatMessage>, private val viewModel: ChatViewModel) {
    suspend fun run() {
        if (compressed.isEmpty()) return
        performSuspending(viewModel.chatRepository.dao.database, false, true) { connection ->
            for (message in compressed) {
                connection.prepare("DELETE FROM messages WHERE id = ?").use { statement ->
                    statement.bindText(1, message.id)
                    statement.step()
                }
            }
        }
    }
}
