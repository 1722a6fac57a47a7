package unnamed

/** A device command waiting for a runtime permission: which one, for what action and why. */
data class PermissionRationale(val permission: String, val action: String, val purpose: String) : ConfirmRequest {
    /** The confirm dialog's text: the command and why it needs the permission. */
    override val text: String get() = "「$action」需要权限：$purpose"
}
