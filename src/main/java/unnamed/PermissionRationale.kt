package unnamed

/** A device command waiting for a runtime permission: which one, for what action and why. */
data class PermissionRationale(val permission: String, val action: String, val purpose: String)
