package unnamed

/** This device's local address and whether the local-network permission is denied (null: unknown). */
data class LocalNetworkState(@JvmField val message: String?, @JvmField val blocked: Boolean?)
