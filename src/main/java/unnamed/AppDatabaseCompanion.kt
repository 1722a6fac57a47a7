package unnamed

import android.content.Context
import androidx.room.Room
import com.renrilin.app.data.db.AppDatabase

/** Builds the app's database, the file `chat.db` in the app's database folder. */
class AppDatabaseCompanion {
    fun build(context: Context): AppDatabase =
        Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
            .addMigrations(*AppDatabase.migrations.all)
            .build()

    companion object {
        const val DATABASE_NAME = "chat.db"
    }
}
