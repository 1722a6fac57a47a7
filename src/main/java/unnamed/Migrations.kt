/*
 * Holds Room schema migrations; the single step from version 1 to 2 adds a nullable summary column
 * to the conversations table.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** AppDatabase's schema migrations; version 2 added the chat summary. */
class Migrations {
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(connection: SQLiteConnection) {
            connection.execSQL("ALTER TABLE `conversations` ADD COLUMN `summary` TEXT")
        }
    }

    val all: Array<Migration> get() = arrayOf(MIGRATION_1_2)
}
