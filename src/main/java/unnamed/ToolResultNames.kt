package unnamed

/** The device-command results under the names that ChatViewModel matches. */
typealias SuccessResult = TextResult
typealias FailureResult = ErrorResult
typealias PermissionNeeded = PermissionRequired
typealias UsageAccessNeeded = UsageAccessRequired
