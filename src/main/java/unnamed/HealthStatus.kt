package unnamed

/** The outcome of probing a provider's models endpoint. */
sealed class HealthStatus {
    data class Checking(val startedAt: Long) : HealthStatus()

    data class Success(val models: List<String>, val checkedAt: Long) : HealthStatus()

    data class Failure(val checkedAt: Long, val message: String, val isAuth: Boolean) : HealthStatus()
}
