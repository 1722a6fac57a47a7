package unnamed

import com.renrilin.app.domain.model.AiProvider
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/** Image and video generation at a provider, and loading an image to send as a reference. */
class MediaGenerationApi(@JvmField val client: OkHttpClient) {
    @JvmField
    val json = Json { ignoreUnknownKeys = true }

    fun errorMessage(response: Response): String = ChatApiClient.errorMessage(json, response)

    /** Images for [prompt] from {base}/images/generations, as their URLs (or data URLs). */
    suspend fun generateImage(provider: AiProvider, model: String, prompt: String, referenceImage: String?): List<String> =
        withContext(Dispatchers.IO) {
            val url = ChatApiClient.normalizeBaseUrl(provider.baseUrl) + "/images/generations"
            val request = createRequest(provider, url).post(buildBody(prompt, model, referenceImage)).build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw ApiException(errorMessage(response))
                val data = json.parseToJsonElement(response.body!!.string()).jsonObject["data"] as? JsonArray
                val images = data.orEmpty().mapNotNull { item ->
                    val obj = item as? JsonObject
                    (obj?.get("url") as? JsonPrimitive)?.content
                        ?: (obj?.get("b64_json") as? JsonPrimitive)?.content?.let { "data:image/png;base64,$it" }
                }
                if (images.isEmpty()) throw IOException("生成完成但未返回图片")
                images
            }
        }

    /** The URL of a video made for [prompt], or null when the task outlasts its time; [onProgress] gets status texts. */
    suspend fun generateVideo(provider: AiProvider, model: String, prompt: String, onProgress: (String) -> Unit): String? =
        VideoGenerationTask(provider, this, prompt, model) { seconds ->
            onProgress("🎬 视频生成中…已等待 ${seconds} 秒")
        }.run()

    /** An image (http(s) URL or local file) as a data URL, or null when it can't be had. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadImage(uri: String): String? =
        withContext(Dispatchers.IO, CoroutineTask(uri, this, null, 2) as suspend CoroutineScope.() -> String?)

    companion object {
        /** A request to [url] with the provider's key as a bearer token when it has one. */
        fun createRequest(provider: AiProvider, url: String): Request.Builder {
            val builder = Request.Builder().url(url)
            if (provider.apiKey.isNotBlank()) builder.header("Authorization", "Bearer ${provider.apiKey.trim()}")
            return builder
        }

        /** The JSON body of a generation request; [image] is a reference image URL or data URL. */
        fun buildBody(prompt: String, model: String, image: String?): RequestBody =
            buildJsonObject {
                put("model", model)
                put("prompt", prompt)
                if (image != null) put("image_url", image)
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    }
}
