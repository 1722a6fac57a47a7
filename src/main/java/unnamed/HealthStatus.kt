package unnamed

/** The outcome of probing a provider's models endpoint. */
sealed class HealthStatus {
    data class Checking(val startedAt: Long) : HealthStatus(), LoadingStatus

    data class Success(val models: List<String>, val checkedAt: Long) : HealthStatus()

    data class Failure(val checkedAt: Long, val message: String, val isAuth: Boolean) : HealthStatus()
}

/** A provider state that is still being found out (the chat screen's model sheet shows it loading). */
interface LoadingStatus
