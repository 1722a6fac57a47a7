/* Stand-ins: Play services base's API-call telemetry internals under the names RateLimitCompletion
 * uses (they are obfuscated in the served AAR): GoogleApiManager (ClientManager), ApiKey (ClientKey),
 * its client connection (ClientConnection), Api.Client (ApiClient), ConnectionTelemetryConfiguration
 * (TelemetryConfig) and its holder (ConnectionInfo), RootTelemetryConfiguration (RootTelemetry) with
 * its manager (TelemetryHolder), MethodInvocation (InvocationRecord) and its report
 * (InvocationReport), the task listener (CompletionListener), a Play services Task (TaskImpl, handed
 * to it as a PendingTask, whose task members it hands on) and ApiException (ApiFailure). */
package unnamed

import android.os.Handler
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task

interface ClientKey

interface ApiClient

class ClientConnection(@JvmField val client: ApiClient) {
    @JvmField var invocationCount: Int = 0
}

class ClientManager(@JvmField val handler: Handler) {
    @JvmField val clients: MutableMap<ClientKey, ClientConnection> = java.util.concurrent.ConcurrentHashMap()
    @JvmField var reportingEnabled: Boolean = true

    fun canReport(): Boolean = reportingEnabled
}

class TelemetryConfig(
    @JvmField val enabled: Boolean,
    @JvmField val recordTiming: Boolean,
    @JvmField val includedIds: IntArray?,
    @JvmField val excludedIds: IntArray?,
    @JvmField val maxCount: Int,
)

class ConnectionInfo(@JvmField val telemetryConfig: TelemetryConfig?)

class RootTelemetry(
    @JvmField val version: Int,
    @JvmField val enabled: Boolean,
    @JvmField val recordTiming: Boolean,
    @JvmField val batchPeriodMillis: Int,
    @JvmField val maxCount: Int,
)

class TelemetryHolder {
    @JvmField var config: RootTelemetry? = null

    companion object {
        private val instance = TelemetryHolder()

        @JvmStatic
        fun getInstance(): TelemetryHolder = instance
    }
}

class InvocationRecord(
    @JvmField val methodKey: Int,
    @JvmField val resultStatusCode: Int,
    @JvmField val connectionResultStatusCode: Int,
    @JvmField val startTimeMillis: Long,
    @JvmField val endTimeMillis: Long,
    @JvmField val callingModuleId: String?,
    @JvmField val callingEntryPoint: String?,
    @JvmField val serviceId: Int,
    @JvmField val latencyMillis: Int,
)

class InvocationReport(
    @JvmField val record: InvocationRecord,
    @JvmField val version: Int,
    @JvmField val batchPeriodMillis: Int,
    @JvmField val maxCount: Int,
)

class TaskImpl(private val task: Task<*>) : PendingTask {
    @JvmField val canceled: Boolean = task.isCanceled

    override fun isSuccessful(): Boolean = task.isSuccessful

    override fun getException(): Exception? = task.exception
}

class ApiFailure(@JvmField val status: Status) : ApiException(status)

interface CompletionListener {
    fun onComplete(task: PendingTask)
}
