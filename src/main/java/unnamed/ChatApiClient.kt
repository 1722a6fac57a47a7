package unnamed

import com.renrilin.app.data.remote.ChatCompletionRequest
import com.renrilin.app.domain.model.AiProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * The app's client for OpenAI-compatible providers: the HTTP client, the JSON setup, base URLs,
 * error bodies and the streamed chat completion.
 */
class ChatApiClient(@JvmField val httpClient: OkHttpClient) : ChatApi {
    /** Defaults are written, so `"stream": true` is sent; nulls are left out. */
    @JvmField
    val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
        explicitNulls = false
    }

    /** The reply to [request] from /chat/completions as it streams, one piece per event. */
    @Suppress("UNCHECKED_CAST")
    override fun stream(request: ChatCompletionRequest, provider: AiProvider): Flow<StreamChunk> =
        flow(StreamChatCompletion(provider, this, request, null) as suspend FlowCollector<StreamChunk>.() -> Unit)
            .flowOn(Dispatchers.IO)

    /** The message of an error response: its error.message or message, else the status. */
    fun errorMessage(response: Response): String = errorMessage(json, response)

    companion object {
        /** The base URL as typed, less surrounding blanks and trailing slashes. */
        @JvmStatic
        fun normalizeBaseUrl(baseUrl: String): String = baseUrl.trim().trimEnd('/')

        internal fun errorMessage(json: Json, response: Response): String {
            val body = runCatching { response.body?.string() }.getOrNull().orEmpty()
            val message = runCatching {
                val obj = json.parseToJsonElement(body).jsonObject
                (obj["error"] as? JsonObject)?.let { (it["message"] as? JsonPrimitive)?.content }
                    ?: (obj["error"] as? JsonPrimitive)?.content
                    ?: (obj["message"] as? JsonPrimitive)?.content
            }.getOrNull()
            return when {
                !message.isNullOrBlank() -> "HTTP ${response.code}：$message"
                body.isNotBlank() -> "HTTP ${response.code}：${body.take(200)}"
                else -> "HTTP ${response.code}"
            }
        }
    }
}
