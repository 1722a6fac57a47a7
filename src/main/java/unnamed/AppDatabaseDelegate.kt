/*
 * Tells Room how to create, drop, open and check the database's two tables, conversations and
 * messages. createAllTables and onValidateSchema describe the same schema twice, once as SQL and
 * once as expected TableInfo. A column added in one must be added in the other, or opening fails
 * validation. onOpen hands each opened connection to the database's invalidation tracker, and
 * VERSION and IDENTITY_HASH tie this schema to the version and hash stored in the file.
 */
package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.renrilin.app.data.db.AppDatabase_Impl

/** Creates, opens and checks AppDatabase's two tables, as Room's generated open delegate does. */
class AppDatabaseDelegate(private val db: AppDatabase_Impl) :
    RoomOpenDelegate(VERSION, IDENTITY_HASH, IDENTITY_HASH) {

    override fun createAllTables(connection: SQLiteConnection) {
        // IF NOT EXISTS lets this run on a file that already has the table without raising an
        // error.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `conversations` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, " +
                "`providerId` TEXT NOT NULL, `model` TEXT, `systemPrompt` TEXT, `lastMessage` TEXT, " +
                "`createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `summary` TEXT, PRIMARY KEY(`id`))"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `conversationId` TEXT NOT NULL, " +
                "`role` TEXT NOT NULL, `content` TEXT NOT NULL, `model` TEXT, `attachments` TEXT NOT NULL, " +
                "`promptTokens` INTEGER NOT NULL, `completionTokens` INTEGER NOT NULL, `status` TEXT NOT NULL, " +
                "`errorMessage` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        // Matches the non-unique ascending index that onValidateSchema expects for messages, so
        // removing it here makes validation fail.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_conversationId` ON `messages` (`conversationId`)")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `conversations`")
        connection.execSQL("DROP TABLE IF EXISTS `messages`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, so writes to these tables are tracked on each new connection.
        db.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) {}

    /**
     * Neither table expects foreign keys. The columns helper turns "createdAt" to "INTEGER!" into
     * type INTEGER, not null, outside the primary key, and turns "id" into primary key position 1.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val conversations = TableInfo(
            "conversations",
            columns(
                "id" to "TEXT!", "title" to "TEXT!", "providerId" to "TEXT!", "model" to "TEXT",
                "systemPrompt" to "TEXT", "lastMessage" to "TEXT", "createdAt" to "INTEGER!",
                "updatedAt" to "INTEGER!", "summary" to "TEXT",
            ),
            mutableSetOf(),
            mutableSetOf(),
        )
        val messages = TableInfo(
            "messages",
            columns(
                "id" to "TEXT!", "conversationId" to "TEXT!", "role" to "TEXT!", "content" to "TEXT!",
                "model" to "TEXT", "attachments" to "TEXT!", "promptTokens" to "INTEGER!",
                "completionTokens" to "INTEGER!", "status" to "TEXT!", "errorMessage" to "TEXT",
                "createdAt" to "INTEGER!",
            ),
            mutableSetOf(),
            mutableSetOf(TableInfo.Index("index_messages_conversationId", false, listOf("conversationId"), listOf("ASC"))),
        )
        // Returns at the first table whose stored shape differs and reports the expected and found
        // shapes side by side. Conversations is checked before messages.
        for (expected in listOf(conversations, messages)) {
            val found = TableInfo.read(connection, expected.name)
            if (expected != found) {
                return ValidationResult(false, "${expected.name}(AppDatabase).\n Expected:\n$expected\n Found:\n$found")
            }
        }
        return ValidationResult(true, null)
    }

    /** Columns from name to type; a trailing "!" marks NOT NULL, and "id" is the primary key. */
    private fun columns(vararg specs: Pair<String, String>): Map<String, TableInfo.Column> =
        specs.associate { (name, type) ->
            name to TableInfo.Column(
                name,
                type.removeSuffix("!"),
                type.endsWith("!"),
                if (name == "id") 1 else 0,
                null,
                TableInfo.CREATED_FROM_ENTITY,
            )
        }

    companion object {
        /**
         * Room compares this with the version stored in the file to decide whether migrations must
         * run.
         */
        const val VERSION = 2
        const val IDENTITY_HASH = "5f0c1a6d2b9e4c7a8d3f1e2b6c9a0d47"
    }
}
