// Stands for Room's DBUtil (androidx.room.util) as HistoryCompressor names it: hands on to the real performSuspending.
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

object DatabaseUtils {
    suspend fun <R> performSuspending(block: (SQLiteConnection) -> R, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): R =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)
}
