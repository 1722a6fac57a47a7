/*
 * Tracks the health of each AI provider in one shared StateFlow map keyed by provider id, where
 * each entry is Checking, Success with model ids, or Failure with a message and an auth flag.
 * checkProvider runs a probe on the IO dispatcher and writes its outcome with a compare-and-set
 * retry loop, and removeProvider deletes entries the same way. needsRefresh compares stored
 * timestamps with the companion TTLs to decide whether a status is stale. fetchModelIds requests
 * the provider's models endpoint and turns the JSON into an id list, mapping 401 and 403 to
 * AuthException.
 */
package unnamed

import com.renrilin.app.domain.model.AiProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class ModelProviderRepository(baseClient: OkHttpClient) {

    /**
     * Writers always build a new map and never mutate the current one, so compareAndSet can
     * compare against the snapshot they read.
     */
    private val healthStatuses = MutableStateFlow<Map<String, HealthStatus>>(emptyMap())
    val healthStatusesView: StateFlow<Map<String, HealthStatus>> = healthStatuses

    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Derived client: connect 8s, read 10s, and the whole call is capped at 15s, even if the base
     * client allows longer.
     */
    private val httpClient = baseClient.newBuilder()
        .connectTimeout(8, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .callTimeout(15, TimeUnit.SECONDS)
        .build()

    /**
     * Filled by checkProvider; a later check of the same id replaces the earlier provider object.
     */
    private val providerCache = ConcurrentHashMap<String, AiProvider>()
    init {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            providerCache.values.filter { needsRefresh(it) }.forEach { checkProvider(it) }
        }
    }

    /**
     * No stored entry means true; a Checking entry counts as stuck only when startedAt is positive
     * and older than 15s; a failure is retried after 30s, a success after 5 minutes; e.g. a
     * failure at 1000 reports true from 31001 on.
     */
    fun needsRefresh(provider: AiProvider): Boolean {
        val now = System.currentTimeMillis()
        val current = healthStatuses.value[provider.id] ?: return true
        return when (current) {
            is HealthStatus.Checking -> current.startedAt > 0 && now - current.startedAt > HEALTH_CHECKING_TIMEOUT_MS
            is HealthStatus.Success -> now - current.checkedAt > HEALTH_TTL_MS
            is HealthStatus.Failure -> now - current.checkedAt > HEALTH_NEED_REFRESH_TTL_MS
        }
    }

    suspend fun checkProvider(provider: AiProvider) {
        providerCache[provider.id] = provider
        val startedAt = System.currentTimeMillis()
        @Suppress("UNCHECKED_CAST")
        val result = withContext(Dispatchers.IO, CoroutineTask(this, provider, null, 4) as suspend CoroutineScope.() -> Result<List<String>>)
        while (true) {
            val current = healthStatuses.value
            // A check that started before the stored result's (an older key's answer arriving last) does not replace it.
            val stored = current[provider.id].let { (it as? HealthStatus.Success)?.checkedAt ?: (it as? HealthStatus.Failure)?.checkedAt ?: 0L }
            // Equal timestamps do not break, so a result from the same millisecond still
            // overwrites.
            if (stored > startedAt) break
            val newStatus = result.fold(
                onSuccess = { HealthStatus.Success(it, startedAt) },
                onFailure = { HealthStatus.Failure(startedAt, it.message ?: "探测失败", it is AuthException) }
            )
            val updated = if (current.isEmpty()) {
                mapOf(provider.id to newStatus)
            } else {
                current.toMutableMap().apply {
                    put(provider.id, newStatus)
                }
            }
            // On a lost race with another writer, the loop rereads the map and retries.
            if (healthStatuses.compareAndSet(current, updated)) break
        }
    }

    /**
     * Runs every check concurrently in child coroutines and returns only when all have finished;
     * an exception escaping one child cancels the others and is rethrown.
     */
    suspend fun verifyProviders(providers: List<AiProvider>) {
        coroutineScope {
            providers.forEach { provider -> launch { checkProvider(provider) } }
        }
    }

    /**
     * Takes top-level "message", else "error.message"; a non-JSON body gives null and just "HTTP
     * code"; certain account-verification phrases are swapped for Chinese setup hints.
     */
    private fun parseErrorMessage(code: Int, body: String): String {
        val msg = runCatching {
            val obj = json.parseToJsonElement(body).jsonObject
            (obj["message"] as? JsonPrimitive)?.content
                ?: ((obj["error"] as? JsonObject)?.get("message") as? JsonPrimitive)?.content
        }.getOrNull()
        return when {
            msg?.contains("email verification", ignoreCase = true) == true ||
                msg?.contains("complete your profile", ignoreCase = true) == true ->
                "HTTP $code：需要完成邮箱验证——请在 modelscope.cn/my/settings/account 绑定邮箱并点击验证邮件"
            msg?.contains("real-name verified", ignoreCase = true) == true ->
                "HTTP $code：需要完成实名认证——请在 modelscope.cn/my/accountsettings 绑定阿里云账号并实名"
            msg?.isNotBlank() == true -> "HTTP $code：$msg"
            else -> "HTTP $code"
        }
    }

    @Throws(IOException::class)
    fun fetchModelIds(provider: AiProvider): List<String> {
        val normalizedBase = ChatApiClient.normalizeBaseUrl(provider.baseUrl)
        val url = "$normalizedBase/models"
        val builder = Request.Builder()
            .url(url)
            .get()
        // The header is sent only for a non-blank key, and surrounding whitespace is trimmed
        // first.
        if (provider.apiKey.isNotBlank()) {
            builder.header("Authorization", "Bearer ${provider.apiKey.trim()}")
        }
        val request = builder.build()
        // use closes the response on every path, including the thrown errors.
        return httpClient.newCall(request).execute().use { response ->
            val responseBody = response.body
            val code = response.code
            if (!response.isSuccessful) {
                // The error body is read once here, and a missing body is parsed as an empty
                // string.
                val msg = parseErrorMessage(code, responseBody?.string() ?: "")
                when (code) {
                    401, 403 -> throw AuthException(msg)
                    else -> throw IOException(msg)
                }
            }
            val body = responseBody?.string()
            // A missing, malformed or non-object body yields an empty list rather than an error.
            val root = runCatching { json.parseToJsonElement(body ?: "").jsonObject }.getOrNull() ?: return emptyList()
            // "data" is preferred over "models"; if neither is an array, no ids are returned.
            val models = root["data"] as? JsonArray ?: root["models"] as? JsonArray ?: return emptyList()
            // Items without a primitive "id" throw inside runCatching and are dropped, so ids keep
            // the order of the array.
            models.mapNotNull { item ->
                runCatching { item.jsonObject["id"]!!.jsonPrimitive.content }.getOrNull()
            }
        }
    }

    fun removeProvider(id: String) {
        // Compare-and-set, as checkProvider writes, so a check that finishes meanwhile keeps its entry.
        while (true) {
            val current = healthStatuses.value
            val mutable = current.toMutableMap()
            mutable.remove(id)
            // The result is rebuilt as an empty or single-entry map when that many entries remain.
            val updated = when (mutable.size) {
                0 -> emptyMap()
                1 -> mutable.entries.first().let { mapOf(it.toPair()) }
                else -> mutable
            }
            if (healthStatuses.compareAndSet(current, updated)) break
        }
    }

    private companion object {
        /**
         * Success TTL 300000 ms, failure retry 30000 ms, stuck-check timeout 15000 ms.
         */
        const val HEALTH_TTL_MS = 5 * 60 * 1000L
        const val HEALTH_NEED_REFRESH_TTL_MS = 30 * 1000L
        const val HEALTH_CHECKING_TIMEOUT_MS = 15 * 1000L
    }
}
