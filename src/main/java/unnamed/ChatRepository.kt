/*
 * Maps between database rows and chat domain objects and wraps the ChatDao calls for sessions,
 * messages, search and stats, with drafts kept in SettingsStore instead. Writes turn ChatMessage
 * into MessageEntity, storing enum values by name and attachments as JSON, and reads turn rows
 * back with fallbacks for values that no longer parse. Session edits read the current row, copy it
 * with a fresh updatedAt and upsert it. Creating a session may prune old chats, depending on the
 * settings read at that moment.
 */
package unnamed

import com.renrilin.app.data.settings.SettingsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.util.UUID

/**
 * Chat data access on top of the local database.
 * api is held but not used here.
 */
class ChatRepository(
    private val db: ChatDao,
    @Suppress("unused") private val api: ChatApi,
    private val settings: SettingsStore,
) {
    /**
     * Used only to encode and decode the attachments list of strings.
     */
    private val mapper = Json { ignoreUnknownKeys = true }

    // ------------------------------------------------------------------------
    // 会话
    // ------------------------------------------------------------------------

    suspend fun createConversation(
        title: String,
        providerId: String,
        model: String? = null,
        systemPrompt: String? = null,
    ): ChatSession {
        // One timestamp serves as both createdAt and updatedAt, so a new session's two times are
        // equal.
        val now = System.currentTimeMillis()
        val entity = ChatSessionEntity(
            UUID.randomUUID().toString(),
            title,
            providerId,
            model?.takeIf { it.isNotBlank() },
            systemPrompt?.takeIf { it.isNotBlank() },
            null,
            now,
            now,
        )
        // The row is saved before the optional prune, and the prune flag is read once per call
        // from the first value of settingsFlow.
        db.upsertSession(entity)

        if (settings.settingsFlow.first().autoPruneChats) {
            try {
                db.pruneOldChats()
            } catch (e: Throwable) {
                // 清理失败不影响新建会话
            }
        }

        // Built from the entity rather than the arguments, so a blank model or prompt comes back
        // as null.
        return ChatSession(
            entity.id,
            entity.title,
            entity.providerId,
            entity.model,
            entity.systemPrompt,
            entity.lastMessage,
            entity.createdAt,
            entity.updatedAt,
        )
    }

    suspend fun updateConversationSettings(id: String, model: String?, systemPrompt: String?) {
        // Blank strings become null, so passing an empty or whitespace value clears the stored
        // model or prompt.
        val cleanModel = model?.takeIf { it.isNotBlank() }
        val cleanPrompt = systemPrompt?.takeIf { it.isNotBlank() }
        val now = System.currentTimeMillis()
        db.updateSessionSettings(cleanModel, cleanPrompt, now, id)
    }

    suspend fun updateTitle(conversationId: String, newTitle: String) {
        // A missing session makes this a silent no-op; otherwise the whole row is rewritten with
        // the new title.
        val session = db.getSession(conversationId)
        if (session != null) {
            db.upsertSession(session.copy(title = newTitle, updatedAt = System.currentTimeMillis()))
        }
    }

    suspend fun touchConversation(conversationId: String, suggestedTitle: String? = null) {
        val session = db.getSession(conversationId)
        if (session != null) {
            val title = session.title
            // 只有标题仍是默认的"新对话"时才采用建议标题
            val updatedTitle = if (suggestedTitle == null || title != "新对话") title else suggestedTitle
            db.upsertSession(session.copy(title = updatedTitle, updatedAt = System.currentTimeMillis()))
        }
    }

    // ------------------------------------------------------------------------
    // 消息
    // ------------------------------------------------------------------------

    suspend fun listMessages(search: String): List<ChatMessage> =
        db.listMessages(search).map { it.toDomain() }

    suspend fun getConversation(id: String): Conversation? =
        db.getSession(id)?.toDomain()

    fun observeConversation(id: String): Flow<Conversation?> =
        db.observeConversation(id).map { it?.toDomain() }

    suspend fun insertMessage(message: ChatMessage) {
        db.insert(message.toEntity())
    }

    suspend fun updateMessage(message: ChatMessage) {
        db.update(message.toEntity())
    }

    /** The DAO, whose `database` runs raw DAO requests such as [SummaryRequest]. */
    val dao: ChatDao get() = db

    /** The chats whose title contains [search], most recently updated first. */
    suspend fun searchConversations(search: String): List<Conversation> =
        db.searchConversations(search).map { it.toDomain() }

    /**
     * The DAO flow is collected only while the returned flow is collected, and each emission goes
     * to MergedFlowCollector along with this flow's collector and the repository.
     */
    fun observeMessages(conversationId: String): Flow<List<ChatMessage>> =
        flow { db.observeMessages(conversationId).collect(MergedFlowCollector(0, this, this@ChatRepository)) }

    suspend fun upsertMessage(message: ChatMessage) {
        db.upsert(message.toEntity())
    }

    suspend fun updateMessageContent(id: String, content: String) {
        db.updateMessageContent(id, content)
    }

    /** Deletes the chat's last user message and the replies after it. */
    suspend fun deleteLastExchange(conversationId: String) {
        db.deleteLastExchange(conversationId)
    }

    /**
     * Returns the draft's current value once rather than following later changes.
     */
    suspend fun getDraft(conversationId: String): String = settings.draft(conversationId).first()

    suspend fun saveDraft(conversationId: String, text: String) {
        settings.saveDraft(conversationId, text)
    }

    suspend fun getStats(): Stats = db.getStats()

    // ------------------------------------------------------------------------
    // 映射
    // ------------------------------------------------------------------------

    private fun ChatSessionEntity.toDomain() =
        Conversation(id, title, providerId, model, systemPrompt, lastMessage, createdAt, updatedAt, summary)

    /** The message that [entity] holds (MergedFlowCollector's label 0 maps the observed rows with it). */
    @JvmName("toDomainOf") fun toDomain(entity: MessageEntity): ChatMessage = entity.toDomain()

    private fun MessageEntity.toDomain(): ChatMessage {
        // Any attachments text that is not a JSON list of strings, including what toEntity writes
        // when there are no attachments, decodes to an empty list.
        val attachs = runCatching {
            mapper.decodeFromString(ListSerializer(String.serializer()), attachments)
        }.getOrDefault(emptyList())

        // Role names that match no MessageRole fall back to USER, and unknown status names fall
        // back to DONE, so a bad row still loads.
        return ChatMessage(
            id = id,
            conversationId = conversationId,
            role = runCatching { MessageRole.valueOf(role) }.getOrDefault(MessageRole.USER),
            content = content,
            model = model,
            attachments = attachs,
            promptTokens = promptTokens,
            completionTokens = completionTokens,
            status = runCatching { MessageStatus.valueOf(status) }.getOrDefault(MessageStatus.DONE),
            error = errorMessage,
            createdAt = createdAt,
        )
    }

    private fun ChatMessage.toEntity(): MessageEntity {
        // An empty list is stored as an empty string rather than as JSON.
        val attachsStr = if (attachments.isEmpty()) {
            ""
        } else {
            mapper.encodeToString(ListSerializer(String.serializer()), attachments)
        }
        // Enums are saved by name, so renaming a MessageRole or MessageStatus constant makes
        // existing rows read back as the fallback values.
        return MessageEntity(
            id = id,
            conversationId = conversationId,
            role = role.name,
            content = content,
            model = model,
            attachments = attachsStr,
            promptTokens = promptTokens,
            completionTokens = completionTokens,
            status = status.name,
            errorMessage = error,
            createdAt = createdAt,
        )
    }

    companion object
}
