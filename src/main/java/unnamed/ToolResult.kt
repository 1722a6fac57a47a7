package unnamed

/**
 * What a device command gives back (DeviceToolExecutor.execute): text for the model, an error,
 * a runtime permission to ask for first, or the usage-access setting that is not yet granted.
 */
sealed class ToolResult

data class TextResult(val output: String) : ToolResult()

data class ErrorResult(val error: String) : ToolResult()

data class PermissionRequired(val permission: String) : ToolResult()

/** Usage access (an app-op granted in the system settings) is missing. */
class UsageAccessRequired : ToolResult()
