package unnamed

import androidx.sqlite.SQLiteConnection

/** ChatDao's summary update as Room generates it: stores a chat's history summary and bumps updatedAt. */
class SummaryRequest(
    private val summary: String?,
    private val updatedAt: Long,
    private val id: String,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("UPDATE conversations SET summary = ?, updatedAt = ? WHERE id = ?").use { _stmt ->
            ChatDao_Impl.bindNullableText(_stmt, 1, summary)
            _stmt.bindLong(2, updatedAt)
            _stmt.bindText(3, id)
            _stmt.step()
        }
    }
}
