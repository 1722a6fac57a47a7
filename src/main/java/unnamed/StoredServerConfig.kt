package unnamed

/**
 * The PC server connection as it is written to the settings: host (text), port (number), token
 * (value, stored through a [ValueConverter]) and whether it is on (flag).
 */
open class StoredServerConfig(@JvmField val host: String, @JvmField val port: Int, @JvmField val token: String, @JvmField val enabled: Boolean)

/** Turns a value into the form it is stored in (the settings' cipher encrypts the token). */
fun interface ValueConverter {
    fun convert(value: String): String
}
