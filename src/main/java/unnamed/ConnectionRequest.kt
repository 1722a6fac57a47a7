package unnamed

/** Where the PC link connects: ws://host:port, with the token the PC checks. */
data class ConnectionRequest(@JvmField val host: String, @JvmField val port: Int, @JvmField val token: String)
