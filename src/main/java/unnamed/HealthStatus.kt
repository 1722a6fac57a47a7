package unnamed

/** The outcome of probing a provider's models endpoint. */
sealed class HealthStatus : AvailabilityState, ProbeState {
    data class Checking(val startedAt: Long) : HealthStatus(), LoadingStatus, CheckingState

    data class Success(val models: List<String>, val checkedAt: Long) : HealthStatus(), AvailableState, ProbeSuccess

    data class Failure(val checkedAt: Long, val message: String, val isAuth: Boolean) : HealthStatus()
}

/** A provider state that is still being found out (the chat screen's model sheet shows it loading). */
interface LoadingStatus

/** A provider's probe state under the names the model panels test it by: Success is AvailableState and ProbeSuccess, Checking is CheckingState. */
interface AvailabilityState

interface ProbeState

interface AvailableState

interface ProbeSuccess

interface CheckingState
