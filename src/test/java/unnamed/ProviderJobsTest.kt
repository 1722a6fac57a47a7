/*
 * Plain JVM tests, with no Robolectric runner, run the provider jobs against the stub
 * OpenAI-compatible ProviderServer. They cover the health probe and its staleness rules, streamed
 * chat with usage, error bodies, and image and video generation. A new server is started before
 * each test and closed after it. provider and request build the inputs, pointing at the server's
 * port and using its key.
 */
package unnamed

import com.renrilin.app.data.remote.ApiMessage
import com.renrilin.app.data.remote.ChatCompletionRequest
import com.renrilin.app.domain.model.AiProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import stubserver.ProviderServer

/** The provider jobs against the stub OpenAI-compatible server. */
class ProviderJobsTest {
    private lateinit var server: ProviderServer
    private val http = OkHttpClient()

    @Before
    fun start() {
        server = ProviderServer(0, "sk-stub", listOf("chat-echo", "paint-1:image", "film-1:video"))
    }

    @After
    fun stop() = server.close()

    /**
     * The key defaults to the one the server accepts, and the id defaults to "stub", the key the
     * statuses are stored under.
     */
    private fun provider(key: String = "sk-stub", id: String = "stub") =
        AiProvider(id, "Stub", "http://127.0.0.1:${server.port()}/v1/", key, emptyList<Any>(), false, true, true, "")

    private fun request(model: String, text: String) = ChatCompletionRequest(
        model,
        listOf(ApiMessage.Companion.create("system", "be brief"), ApiMessage.Companion.create("user", text)),
        0.7,
        null,
    )

    @Test
    fun probeListsTheModelIds() = runBlocking {
        val repo = ModelProviderRepository(http)
        // checkProvider stores its result under the provider id in healthStatusesView. Right after
        // a success, no refresh is needed.
        repo.checkProvider(provider())
        val status = repo.healthStatusesView.value["stub"] as HealthStatus.Success
        assertEquals(listOf("chat-echo", "paint-1", "film-1"), status.models)
        assertFalse(repo.needsRefresh(provider()))
    }

    @Test
    fun probeWithAWrongKeyFailsAsAuth() = runBlocking {
        val repo = ModelProviderRepository(http)
        repo.checkProvider(provider(key = "sk-wrong"))
        val status = repo.healthStatusesView.value["stub"] as HealthStatus.Failure
        assertTrue(status.isAuth)
        // The expected message keeps only the first four characters of the wrong key, followed by
        // ***.
        assertEquals("HTTP 401：Incorrect API key provided: sk-w***", status.message)
    }

    @Test
    fun statusesGoStaleAfterTheirTimeOuts() {
        val repo = ModelProviderRepository(http)
        // The private flow is read by reflection so statuses with chosen timestamps can be
        // planted.
        val field = ModelProviderRepository::class.java.getDeclaredField("healthStatuses").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val statuses = field.get(repo) as MutableStateFlow<Map<String, HealthStatus>>
        val now = System.currentTimeMillis()
        // An id with no status always needs a refresh.
        assertTrue(repo.needsRefresh(provider(id = "unknown")))
        // Traced: a Success from 4 minutes ago is fresh and one from 6 minutes ago is stale. A
        // Failure from 20 s ago is fresh and one from 31 s ago is stale. A Checking from 16 s ago
        // is stale, while one with time 0 is not.
        mapOf(
            HealthStatus.Success(emptyList(), now - 4 * 60_000) to false,
            HealthStatus.Success(emptyList(), now - 6 * 60_000) to true,
            HealthStatus.Failure(now - 20_000, "x", false) to false,
            HealthStatus.Failure(now - 31_000, "x", false) to true,
            HealthStatus.Checking(now - 16_000) to true,
            HealthStatus.Checking(0) to false,
        ).forEach { (status, stale) ->
            statuses.value = mapOf("stub" to status)
            // The status text is the assertion message, so a failing row names itself.
            assertEquals(status.toString(), stale, repo.needsRefresh(provider()))
        }
    }

    @Test
    fun streamsTheReplyInPiecesWithUsage() = runBlocking {
        // The stub echoes the user text back in several pieces, and the pieces join back to the
        // input.
        val chunks = ChatApiClient(http).stream(request("chat-echo", "Hello there, 你好 world"), provider()).toList()
        assertTrue(chunks.size > 2)
        assertEquals("Hello there, 你好 world", chunks.joinToString(""))
        assertEquals("stop", chunks.firstNotNullOf { it.finishReason })
        val usage = chunks.last().usage!!
        // The total is the prompt count plus the 5 completion tokens.
        assertEquals(5, usage.completionTokens)
        assertEquals(usage.promptTokens + 5, usage.totalTokens)
        // A chunk whose error field is null is a plain piece of the reply.
        assertEquals(Delta("Hi", "", null, null), ChatStreamUtils.parseStreamChunk("""{"error":null,"choices":[{"delta":{"content":"Hi"}}]}"""))
    }

    @Test
    fun anErrorBodyBecomesTheMessage() = runBlocking {
        try {
            ChatApiClient(http).stream(request("nope", "hi"), provider()).toList()
            fail("no error")
        } catch (e: ApiException) {
            // A 404 with an error body surfaces as an ApiException whose message is "HTTP 404："
            // followed by the body's message.
            assertEquals("HTTP 404：The model `nope` does not exist", e.message)
        }
    }

    @Test
    fun generatesAnImage() = runBlocking {
        val api = MediaGenerationApi(http)
        val images = api.generateImage(provider(), "paint-1", "a red fox", null)
        assertEquals(1, images.size)
        // loadImage turns the returned image into a PNG data URL.
        assertTrue(api.loadImage(images[0])!!.startsWith("data:image/png;base64,iVBOR"))
    }

    @Test
    fun generatesAVideoReportingProgress() = runBlocking {
        // With the server set to one poll, the test expects two progress reports before the mp4
        // URL.
        server.videoPolls = 1
        val progress = mutableListOf<String>()
        val url = MediaGenerationApi(http).generateVideo(provider(), "film-1", "a dog running") { progress += it }
        assertTrue(url!!.endsWith(".mp4"))
        assertEquals(2, progress.size)
        assertTrue(progress[1].contains("6"))
    }
}
