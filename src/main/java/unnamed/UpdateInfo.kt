package unnamed

/** A newer release found by [UpdateChecker]: its version and where to download the package. */
data class UpdateInfo(@JvmField val version: String, @JvmField val downloadUrl: String)
