/*
 * Implements ChatDao on the Room database. Writes go through entity adapters or the shared execute
 * helper. Reads prepare a statement, find each column by name and build entities row by row.
 * performSuspending runs each call on a connection: queries are read-only, and writes run in a
 * transaction. createFlow wraps the same readers so they re-run when their table changes.
 * Parameter order is fixed in bindSession for chats and in bindMessage for messages, and every
 * adapter uses one of these.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/** ChatDao as Room generates it: bound parameters, rows read by column name. */
class ChatDao_Impl(private val __db: RoomDatabase) : ChatDao(__db) {
    /**
     * The upsert tries the insert and, on a uniqueness conflict, runs the update instead. Both
     * halves therefore bind the same nine values.
     */
    private val __upsertAdapterOfChatSessionEntity = EntityUpsertAdapter(
        object : EntityInsertAdapter<ChatSessionEntity>() {
            override fun createQuery() =
                "INSERT INTO `conversations` (`id`,`title`,`providerId`,`model`,`systemPrompt`,`lastMessage`,`createdAt`,`updatedAt`,`summary`) VALUES (?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: ChatSessionEntity) = bindSession(statement, entity)
        },
        object : EntityDeleteOrUpdateAdapter<ChatSessionEntity>() {
            override fun createQuery() =
                "UPDATE `conversations` SET `id` = ?,`title` = ?,`providerId` = ?,`model` = ?,`systemPrompt` = ?,`lastMessage` = ?,`createdAt` = ?,`updatedAt` = ?,`summary` = ? WHERE `id` = ?"

            // Positions 1 to 9 take the new values, and position 10 is the WHERE id. The row is
            // found by the entity's own id.
            override fun bind(statement: SQLiteStatement, entity: ChatSessionEntity) {
                bindSession(statement, entity)
                statement.bindText(10, entity.id)
            }
        },
    )

    /**
     * OR ABORT means a constraint violation, such as a duplicate key, fails the statement instead
     * of replacing the existing row.
     */
    private val __insertAdapterOfConversationEntity = object : EntityInsertAdapter<MessageEntity>() {
        override fun createQuery() = "INSERT OR ABORT INTO `messages` ($MESSAGE_COLUMNS) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: MessageEntity) = bindMessage(statement, entity)
    }

    /**
     * Serves both the plain update and the update half of the message upsert, so both write rows
     * the same way.
     */
    private val __updateAdapterOfConversationEntity = object : EntityDeleteOrUpdateAdapter<MessageEntity>() {
        override fun createQuery() =
            "UPDATE OR ABORT `messages` SET `id` = ?,`conversationId` = ?,`role` = ?,`content` = ?,`model` = ?,`attachments` = ?,`promptTokens` = ?,`completionTokens` = ?,`status` = ?,`errorMessage` = ?,`createdAt` = ? WHERE `id` = ?"

        // The eleven column values come first, then the WHERE id at position 12.
        override fun bind(statement: SQLiteStatement, entity: MessageEntity) {
            bindMessage(statement, entity)
            statement.bindText(12, entity.id)
        }
    }

    private val __upsertAdapterOfConversationEntity = EntityUpsertAdapter(
        object : EntityInsertAdapter<MessageEntity>() {
            // A conflict on this insert makes the upsert adapter fall back to the shared update
            // adapter.
            override fun createQuery() = "INSERT INTO `messages` ($MESSAGE_COLUMNS) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: MessageEntity) = bindMessage(statement, entity)
        },
        __updateAdapterOfConversationEntity,
    )

    /**
     * Flags are read-only false and in-transaction true, which is the pattern for every write
     * here.
     */
    override suspend fun upsertSession(session: ChatSessionEntity) = performSuspending(__db, false, true) { _connection ->
        __upsertAdapterOfChatSessionEntity.upsert(_connection, session)
    }

    /**
     * Takes the first row, or returns null when nothing matches.
     */
    override suspend fun getSession(id: String): ChatSessionEntity? = performSuspending(__db, true, false) { _connection ->
        querySessions(_connection, "SELECT * FROM conversations WHERE id = ?") { it.bindText(1, id) }.firstOrNull()
    }

    /**
     * A null model or systemPrompt is stored as SQL NULL. An unknown id matches no row and changes
     * nothing.
     */
    override suspend fun updateSessionSettings(model: String?, systemPrompt: String?, updatedAt: Long, id: String) =
        execute("UPDATE conversations SET model = ?, systemPrompt = ?, updatedAt = ? WHERE id = ?") {
            bindNullableText(it, 1, model)
            bindNullableText(it, 2, systemPrompt)
            it.bindLong(3, updatedAt)
            it.bindText(4, id)
        }

    /**
     * Two deletes run in one transaction. The first removes chats outside the newest KEEP_CHATS by
     * updatedAt. The second removes messages whose chat no longer exists. Example: with 52 chats,
     * the subquery keeps 50 ids, 2 chats are deleted, then their messages. The second step also
     * clears any messages that were already orphaned.
     */
    override suspend fun pruneOldChats() = performSuspending(__db, false, true) { _connection ->
        _connection.prepare(
            "DELETE FROM conversations WHERE id NOT IN (SELECT id FROM conversations ORDER BY updatedAt DESC LIMIT ?)"
        ).use { _stmt ->
            _stmt.bindLong(1, KEEP_CHATS.toLong())
            // One step() runs the whole DELETE, and its return value isn't needed.
            _stmt.step()
        }
        _connection.prepare("DELETE FROM messages WHERE conversationId NOT IN (SELECT id FROM conversations)").use { it.step() }
        Unit
    }

    override suspend fun searchConversations(search: String): List<ChatSessionEntity> = performSuspending(__db, true, false) { _connection ->
        querySessions(_connection, "SELECT * FROM conversations WHERE title LIKE '%' || ? || '%' ORDER BY updatedAt DESC") {
            it.bindText(1, search)
        }
    }

    /**
     * Watches only the conversations table, so message writes don't re-emit. Emits null while the
     * chat doesn't exist.
     */
    override fun observeConversation(id: String): Flow<ChatSessionEntity?> =
        createFlow(__db, false, arrayOf("conversations")) { _connection ->
            querySessions(_connection, "SELECT * FROM conversations WHERE id = ?") { it.bindText(1, id) }.firstOrNull()
        }

    /**
     * Unlike the other writes, the work is passed as a SummaryRequest built from the three
     * arguments.
     */
    override suspend fun updateSummary(summary: String?, updatedAt: Long, id: String) =
        performSuspending(__db, false, true, SummaryRequest(summary, updatedAt, id))

    override suspend fun listMessages(conversationId: String): List<MessageEntity> =
        performSuspending(__db, true, false) { _connection -> queryMessages(_connection, conversationId) }

    /**
     * Re-runs whenever any row of messages changes, including rows of other chats.
     */
    override fun observeMessages(conversationId: String): Flow<List<MessageEntity>> =
        createFlow(__db, false, arrayOf("messages")) { _connection -> queryMessages(_connection, conversationId) }

    override suspend fun insert(message: MessageEntity) = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfConversationEntity.insert(_connection, message)
    }

    /**
     * The count of updated rows is dropped, so an unknown id raises no error.
     */
    override suspend fun update(message: MessageEntity) = performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfConversationEntity.handle(_connection, message)
        Unit
    }

    override suspend fun upsert(message: MessageEntity) = performSuspending(__db, false, true) { _connection ->
        __upsertAdapterOfConversationEntity.upsert(_connection, message)
    }

    override suspend fun updateMessageContent(id: String, content: String) =
        execute("UPDATE messages SET content = ? WHERE id = ?") {
            it.bindText(1, content)
            it.bindText(2, id)
        }

    override suspend fun deleteLastExchange(conversationId: String) =
        execute(
            "DELETE FROM messages WHERE conversationId = ? AND createdAt >= " +
                "(SELECT MAX(createdAt) FROM messages WHERE conversationId = ? AND role = ?)"
        ) {
            // conversationId is bound twice: once for the outer DELETE and once for the MAX
            // subquery. The role value comes from the enum's name.
            it.bindText(1, conversationId)
            it.bindText(2, conversationId)
            it.bindText(3, MessageRole.USER.name)
        }

    override suspend fun getStats(): Stats = performSuspending(__db, true, false) { _connection ->
        _connection.prepare(
            "SELECT (SELECT COUNT(*) FROM conversations) AS conversationCount, (SELECT COUNT(*) FROM messages) AS messageCount"
        ).use { _stmt ->
            _stmt.step()
            // Both columns are scalar subqueries, so exactly one row comes back. Each count is
            // read as a Long and narrowed to Int.
            Stats(
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "conversationCount")).toInt(),
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "messageCount")).toInt(),
            )
        }
    }

    /**
     * Shared by the single-statement writes. It prepares sql, lets the caller bind parameters,
     * steps once and closes the statement through use, all inside a write transaction.
     */
    private suspend fun execute(sql: String, bind: (SQLiteStatement) -> Unit) = performSuspending(__db, false, true) { _connection ->
        _connection.prepare(sql).use { _stmt ->
            bind(_stmt)
            _stmt.step()
        }
        Unit
    }

    /**
     * Shared reader for the three chat queries. bind fills the parameters before any row is read.
     */
    private fun querySessions(
        connection: SQLiteConnection,
        sql: String,
        bind: (SQLiteStatement) -> Unit,
    ): List<ChatSessionEntity> = connection.prepare(sql).use { _stmt ->
        bind(_stmt)
        // Column positions are looked up by name once per query, so SELECT * works whatever the
        // table's column order is. A missing column throws.
        val _id = getColumnIndexOrThrow(_stmt, "id")
        val _title = getColumnIndexOrThrow(_stmt, "title")
        val _providerId = getColumnIndexOrThrow(_stmt, "providerId")
        val _model = getColumnIndexOrThrow(_stmt, "model")
        val _systemPrompt = getColumnIndexOrThrow(_stmt, "systemPrompt")
        val _lastMessage = getColumnIndexOrThrow(_stmt, "lastMessage")
        val _createdAt = getColumnIndexOrThrow(_stmt, "createdAt")
        val _updatedAt = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _summary = getColumnIndexOrThrow(_stmt, "summary")
        val _result = mutableListOf<ChatSessionEntity>()
        // step() returns false after the last row, so an empty result gives an empty list.
        while (_stmt.step()) {
            _result += ChatSessionEntity(
                _stmt.getText(_id),
                _stmt.getText(_title),
                _stmt.getText(_providerId),
                textOrNull(_stmt, _model),
                textOrNull(_stmt, _systemPrompt),
                textOrNull(_stmt, _lastMessage),
                _stmt.getLong(_createdAt),
                _stmt.getLong(_updatedAt),
                textOrNull(_stmt, _summary),
            )
        }
        // The list is built fresh per call, and observers receive a new one on each emission.
        _result
    }

    private fun queryMessages(connection: SQLiteConnection, conversationId: String): List<MessageEntity> =
        connection.prepare("SELECT * FROM messages WHERE conversationId = ? ORDER BY createdAt, rowid").use { _stmt ->
            _stmt.bindText(1, conversationId)
            val _id = getColumnIndexOrThrow(_stmt, "id")
            val _conversationId = getColumnIndexOrThrow(_stmt, "conversationId")
            val _role = getColumnIndexOrThrow(_stmt, "role")
            val _content = getColumnIndexOrThrow(_stmt, "content")
            val _model = getColumnIndexOrThrow(_stmt, "model")
            val _attachments = getColumnIndexOrThrow(_stmt, "attachments")
            val _promptTokens = getColumnIndexOrThrow(_stmt, "promptTokens")
            val _completionTokens = getColumnIndexOrThrow(_stmt, "completionTokens")
            val _status = getColumnIndexOrThrow(_stmt, "status")
            val _errorMessage = getColumnIndexOrThrow(_stmt, "errorMessage")
            val _createdAt = getColumnIndexOrThrow(_stmt, "createdAt")
            val _result = mutableListOf<MessageEntity>()
            // Only model and errorMessage go through textOrNull; every other text column is read
            // as non-null. Token counts are stored as integers and narrowed to Int.
            while (_stmt.step()) {
                _result += MessageEntity(
                    _stmt.getText(_id),
                    _stmt.getText(_conversationId),
                    _stmt.getText(_role),
                    _stmt.getText(_content),
                    textOrNull(_stmt, _model),
                    _stmt.getText(_attachments),
                    _stmt.getLong(_promptTokens).toInt(),
                    _stmt.getLong(_completionTokens).toInt(),
                    _stmt.getText(_status),
                    textOrNull(_stmt, _errorMessage),
                    _stmt.getLong(_createdAt),
                )
            }
            _result
        }

    companion object {
        /**
         * Shared by both message inserts, in the order bindMessage binds them.
         */
        private const val MESSAGE_COLUMNS =
            "`id`,`conversationId`,`role`,`content`,`model`,`attachments`,`promptTokens`,`completionTokens`,`status`,`errorMessage`,`createdAt`"

        /**
         * Checks isNull first, so a NULL column yields null instead of a text read.
         */
        private fun textOrNull(statement: SQLiteStatement, index: Int): String? =
            if (statement.isNull(index)) null else statement.getText(index)

        /**
         * Lets nullable entity fields bind as SQL NULL at the same position.
         */
        internal fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
            if (value == null) statement.bindNull(index) else statement.bindText(index, value)
        }

        /**
         * Binds positions 1 to 9 in the conversations column order used by both session queries.
         */
        private fun bindSession(statement: SQLiteStatement, entity: ChatSessionEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.title)
            statement.bindText(3, entity.providerId)
            bindNullableText(statement, 4, entity.model)
            bindNullableText(statement, 5, entity.systemPrompt)
            bindNullableText(statement, 6, entity.lastMessage)
            statement.bindLong(7, entity.createdAt)
            statement.bindLong(8, entity.updatedAt)
            bindNullableText(statement, 9, entity.summary)
        }

        /**
         * Binds positions 1 to 11 in MESSAGE_COLUMNS order. The update adapters add the WHERE id
         * at 12.
         */
        private fun bindMessage(statement: SQLiteStatement, entity: MessageEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.conversationId)
            statement.bindText(3, entity.role)
            statement.bindText(4, entity.content)
            bindNullableText(statement, 5, entity.model)
            statement.bindText(6, entity.attachments)
            statement.bindLong(7, entity.promptTokens.toLong())
            statement.bindLong(8, entity.completionTokens.toLong())
            statement.bindText(9, entity.status)
            bindNullableText(statement, 10, entity.errorMessage)
            statement.bindLong(11, entity.createdAt)
        }
    }
}
