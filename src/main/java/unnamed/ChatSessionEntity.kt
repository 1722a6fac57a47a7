package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A chat as stored in the `conversations` table; blank model and system prompt are kept as null. */
@Entity(tableName = "conversations")
data class ChatSessionEntity(
    @PrimaryKey val id: String,
    val title: String,
    val providerId: String,
    val model: String?,
    val systemPrompt: String?,
    val lastMessage: String?,
    val createdAt: Long,
    val updatedAt: Long,
    /** Summary of the compressed older history (added in schema version 2). */
    val summary: String? = null,
)
