/*
 * Submits a video generation job to the provider, then polls an async-result endpoint until the
 * job succeeds, fails or six minutes pass. The task ID from the submit response goes into every
 * poll URL. Before each poll, the progress listener gets the elapsed seconds. On success the video
 * URL is returned; on timeout the run logs an error and returns null.
 */
package unnamed

import com.renrilin.app.domain.model.AiProvider
import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import java.io.IOException

class VideoGenerationTask(
    private val provider: AiProvider,
    private val api: MediaGenerationApi,
    private val prompt: String,
    private val model: String,
    private val progressListener: (Int) -> Unit
) {
    /**
     * Returns the video URL or null on timeout; a non-success HTTP reply throws ApiException, and
     * a failed status or a missing ID or URL throws IOException.
     */
    suspend fun run(): String? {
        val baseUrl = ChatApiClient.normalizeBaseUrl(provider.baseUrl)
        val submitRequest = MediaGenerationApi.createRequest(provider, "$baseUrl/videos/generations")
            .method("POST", MediaGenerationApi.buildBody(prompt, model, null))
            .build()
        var taskId: String?
        api.client.newCall(submitRequest).execute().use { response ->
            if (!response.isSuccessful) {
                throw ApiException(api.errorMessage(response))
            }
            val root = api.json.parseToJsonElement(response.body!!.string()).jsonObject
            // Takes "id" first and falls back to "task_id".
            taskId = (root["id"] as? JsonPrimitive)?.content
                ?: (root["task_id"] as? JsonPrimitive)?.content
                ?: throw IOException("提交任务失败：未返回任务 ID")
        }
        val timeoutMs = 360000L
        val startTime = System.currentTimeMillis()
        var elapsedSeconds = 0

        while (System.currentTimeMillis() - startTime < timeoutMs) {
            // The wait comes before each query, so the first poll is at about 3 s; elapsedSeconds
            // counts 3 per loop, so the third poll reports 9 even if requests took longer.
            delay(3000)
            elapsedSeconds += 3
            progressListener(elapsedSeconds)

            val queryRequest = MediaGenerationApi.createRequest(provider, "$baseUrl/async-result/$taskId")
                .method("GET", null)
                .build()
            api.client.newCall(queryRequest).execute().use { queryResponse ->
                if (!queryResponse.isSuccessful) {
                    throw ApiException("查询任务失败（HTTP ${queryResponse.code}）")
                }
                val queryRoot = api.json.parseToJsonElement(queryResponse.body!!.string()).jsonObject
                // A missing status becomes empty, matches nothing, and polling continues;
                // uppercasing lets "success" match.
                val taskStatus = ((queryRoot["task_status"] as? JsonPrimitive)?.content ?: "").uppercase()
                if (taskStatus == "FAIL" || taskStatus == "FAILED") {
                    throw IOException("视频生成失败（任务状态：$taskStatus）")
                }
                if (taskStatus == "SUCCESS") {
                    val videoResultArray = queryRoot["video_result"] as? JsonArray
                    val firstVideoResult = videoResultArray?.firstOrNull() as? JsonObject
                    // Takes the url of the first video_result entry, then falls back to a
                    // top-level video_url.
                    return (firstVideoResult?.get("url") as? JsonPrimitive)?.content
                        ?: (queryRoot["video_url"] as? JsonPrimitive)?.content
                        ?: throw IOException("任务完成但未返回视频地址")
                }
            }
        }
        Log.e("VideoGenerationTask", "视频生成超时（超过 6 分钟），请稍后重试")
        return null
    }
}
