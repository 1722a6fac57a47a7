/*
 * Declares the chat and message database operations that Room implements in ChatDao_Impl. The chat
 * operations are upsert and read, editing settings and summary, searching by title, and pruning to
 * a fixed count. The message operations are insert, update, upsert, list and delete. The two Flow
 * queries re-run when their table changes, and the rest are suspend calls. The database is passed
 * through the constructor so the generated subclass can hand it on.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes chats (`conversations`) and their messages (`messages`). ChatDao_Impl holds the
 * SQL, in the form Room generates it.
 */
@Dao
abstract class ChatDao(val database: RoomDatabase) {
    /**
     * Inserts the chat, or updates it in place when a row with the same primary key already
     * exists.
     */
    @Upsert
    abstract suspend fun upsertSession(session: ChatSessionEntity)

    /**
     * Returns null when no chat has this id.
     */
    @Query("SELECT * FROM conversations WHERE id = :id")
    abstract suspend fun getSession(id: String): ChatSessionEntity?

    @Query("UPDATE conversations SET model = :model, systemPrompt = :systemPrompt, updatedAt = :updatedAt WHERE id = :id")
    abstract suspend fun updateSessionSettings(model: String?, systemPrompt: String?, updatedAt: Long, id: String)

    /** Keeps the [KEEP_CHATS] most recently updated chats and deletes the others with their messages. */
    @Transaction
    abstract suspend fun pruneOldChats()

    /**
     * search goes between two % wildcards, so an empty string matches every title, and % or _
     * typed inside it also act as wildcards. Results come most recently updated first.
     */
    @Query("SELECT * FROM conversations WHERE title LIKE '%' || :search || '%' ORDER BY updatedAt DESC")
    abstract suspend fun searchConversations(search: String): List<ChatSessionEntity>

    @Query("SELECT * FROM conversations WHERE id = :id")
    abstract fun observeConversation(id: String): Flow<ChatSessionEntity?>

    @Query("UPDATE conversations SET summary = :summary, updatedAt = :updatedAt WHERE id = :id")
    abstract suspend fun updateSummary(summary: String?, updatedAt: Long, id: String)

    /** The messages of one chat, oldest first. */
    @Query("SELECT * FROM messages WHERE conversationId = :conversationId ORDER BY createdAt, rowid")
    abstract suspend fun listMessages(conversationId: String): List<MessageEntity>

    /**
     * Same query as listMessages, emitted again whenever the messages table changes.
     */
    @Query("SELECT * FROM messages WHERE conversationId = :conversationId ORDER BY createdAt, rowid")
    abstract fun observeMessages(conversationId: String): Flow<List<MessageEntity>>

    /**
     * Room's default conflict strategy here is ABORT: the statement fails rather than replacing an
     * existing row.
     */
    @Insert
    abstract suspend fun insert(message: MessageEntity)

    @Update
    abstract suspend fun update(message: MessageEntity)

    @Upsert
    abstract suspend fun upsert(message: MessageEntity)

    @Query("UPDATE messages SET content = :content WHERE id = :id")
    abstract suspend fun updateMessageContent(id: String, content: String)

    /** Deletes the chat's last user message and everything after it. */
    @Query(
        "DELETE FROM messages WHERE conversationId = :conversationId AND createdAt >= " +
            "(SELECT MAX(createdAt) FROM messages WHERE conversationId = :conversationId AND role = 'USER')"
    )
    /**
     * Example: the last user message is at createdAt 200 and a reply is at 250, so both are
     * deleted and earlier messages stay. Any message that also has createdAt 200 goes too. With no
     * user message, MAX is NULL, the comparison is never true, and nothing is deleted.
     */
    abstract suspend fun deleteLastExchange(conversationId: String)

    /**
     * The counts cover every chat and message in the database, not just one chat.
     */
    @Query("SELECT (SELECT COUNT(*) FROM conversations) AS conversationCount, (SELECT COUNT(*) FROM messages) AS messageCount")
    abstract suspend fun getStats(): Stats

    companion object {
        /**
         * Example: with 53 chats, pruneOldChats deletes the 3 least recently updated chats and
         * their messages.
         */
        const val KEEP_CHATS = 50
    }
}
