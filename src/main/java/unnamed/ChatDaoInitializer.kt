package unnamed

import com.renrilin.app.data.db.AppDatabase

/** Lazy initializers chosen by index; 4 creates AppDatabase's ChatDao. */
class ChatDaoInitializer(private val index: Int, private val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        4 -> ChatDao_Impl(target as AppDatabase)
        else -> throw IllegalArgumentException("unknown initializer $index")
    }
}
