package unnamed

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One message of a chat as stored in the `messages` table. Role and status are enum names,
 * attachments a JSON list of strings ("" when empty).
 */
@Entity(tableName = "messages", indices = [Index("conversationId")])
data class MessageEntity(
    @PrimaryKey val id: String,
    val conversationId: String,
    val role: String,
    val content: String,
    val model: String?,
    val attachments: String,
    val promptTokens: Int,
    val completionTokens: Int,
    val status: String,
    val errorMessage: String?,
    val createdAt: Long,
)
