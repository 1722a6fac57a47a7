/*
 * Streams a chat completion over HTTP as the body of a flow. The first run builds and executes a
 * POST to the provider's chat/completions endpoint, then reads the response body line by line.
 * Each data: line is parsed by ChatStreamUtils.parseStreamChunk. Delta events become StreamChunk
 * values emitted to the collector, ErrorMessage events throw ApiException, and ChunkDone or the
 * end of the body finish with Unit. Because emit can suspend, the reading locals are spilled into
 * fields and label 1 resumes the same loop. Once the response exists, every exit closes it through
 * closeFinally.
 */
package unnamed

import com.renrilin.app.data.remote.ChatCompletionRequest
import com.renrilin.app.domain.model.AiProvider
import java.io.Closeable
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.connection.RealCall
import okio.BufferedSource

/**
 * Posts a chat completion request and emits every server-sent chunk to the collector.
 */
class StreamChatCompletion(
    @JvmField val provider: AiProvider,
    @JvmField val client: ChatApiClient,
    @JvmField val request: ChatCompletionRequest,
    completion: Continuation<Any?>?,
) : CompiledSuspendLambda(2, completion) {
    /**
     * resource, response, source and spilledIndex carry locals across the suspension in
     * collector.emit (label 1).
     */
    @JvmField
    var resource: Closeable? = null

    @JvmField
    var response: Response? = null

    @JvmField
    var source: BufferedSource? = null

    @JvmField
    var spilledIndex: Int = 0

    /**
     * 0 before the request is sent and 1 after an emit. Any other value throws
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var collector: Any? = null

    /**
     * Each call runs on a new instance from createInstance, so the fields of the instance it is
     * called on are not changed.
     */
    override fun call(receiver: Any?, completion: Any?): Any? {
        val flowCollector = receiver as FlowCollector<Any?>
        return (createInstance(completion as Continuation<Any?>, flowCollector) as StreamChatCompletion).doResume(Unit)
    }

    override fun createInstance(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val next = StreamChatCompletion(provider, client, request, completion)
        // The collector is the receiver passed to call. It is kept so each resume emits to the same
        // target.
        next.collector = value
        return next
    }

    override fun doResume(result: Any?): Any? {
        val provider = this.provider
        // apiKey is read on every resume but used only on the first run, to build the
        // Authorization header.
        val apiKey = provider.apiKey
        val collector = this.collector as FlowCollector<Any?>
        val state = this.label
        var resource: Closeable? = null
        var error: Throwable? = null
        failure@ do {
            val spilledIndex: Int
            val source: BufferedSource
            val response: Response
            if (state != 0) {
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                spilledIndex = this.spilledIndex
                source = this.source!!
                response = this.response!!
                resource = this.resource
                // A failure surfaced by throwOnFailure on resume goes to the failure path, so the response
                // is still closed.
                try {
                    throwOnFailure(result)
                } catch (e1: Throwable) {
                    error = e1
                    break@failure
                }
            } else {
                throwOnFailure(result)
                // The endpoint is the normalized base URL followed by /chat/completions. The
                // request body is the request serialized as JSON with client.json.
                val url = ChatApiClient.normalizeBaseUrl(provider.baseUrl) + "/chat/completions"
                val body = client.json.encodeToString(ChatCompletionRequest.Companion.serializer(), this.request)
                val requestBody = body.toRequestBody("application/json; charset=utf-8".toMediaType())
                val builder = Request.Builder()
                builder.url(url)
                builder.header("Accept", "text/event-stream")
                builder.method("POST", requestBody)
                // A blank key sends no Authorization header. Otherwise the key is trimmed, so "
                // abc " is sent as "Bearer abc".
                if (!apiKey.isBlank()) {
                    builder.header("Authorization", "Bearer " + apiKey.trim())
                }
                val httpClient = client.httpClient
                val httpRequest = builder.build()
                // execute runs the call synchronously on the current thread. The completion hook
                // below can cancel it from another thread while it blocks or while the body is
                // being read.
                val call = RealCall(httpClient, httpRequest, false)
                val context = this.lambdaContext
                // Cancel the HTTP call when the collecting coroutine's job completes.
                context.job.invokeOnCompletion { call.cancel() }
                response = call.execute()
                // From here on every exit passes through closeFinally, so the response is closed on
                // success and on failure.
                resource = response
                try {
                    // A non-successful status reads the error text through client.errorMessage and
                    // throws ApiException. The catch turns that into the failure path, which
                    // closes the response.
                    if (!response.isSuccessful) {
                        val message = client.errorMessage(response)
                        throw ApiException(message)
                    }
                    source = response.body!!.source()
                    spilledIndex = 0
                } catch (e1: Throwable) {
                    error = e1
                    break@failure
                }
            }
            stream@ while (true) {
                endOfStream@ do {
                    var emitted: Any? = null
                    try {
                        lines@ while (true) {
                            // A null line is the end of the body. It ends the stream like
                            // ChunkDone, closing the response and returning unit.
                            val line = source.readUtf8Line()
                            if (line == null) {
                                break@endOfStream
                            }
                            // Lines without the data: prefix, such as blank separators, are
                            // skipped. "data: {...}" is passed to the parser as "{...}".
                            if (line.startsWith("data:", false)) {
                                val event = ChatStreamUtils.parseStreamChunk(line.removePrefix("data:").trim())
                                if (event !is ChunkDone) {
                                    if (event is Delta) {
                                        val content = event.content
                                        val reasoningContent = event.reasoning
                                        val finishReason = event.finishReason
                                        val usage = event.usage
                                        val chunk = StreamChunk(content, reasoningContent, finishReason, usage)
                                        // State is saved before emitting because collector.emit may
                                        // suspend. Label 1 then resumes reading from the same
                                        // source.
                                        this.collector = collector
                                        this.resource = resource
                                        this.response = response
                                        this.source = source
                                        this.spilledIndex = spilledIndex
                                        this.label = 1
                                        emitted = emit(collector, chunk)
                                        break@lines
                                    }
                                    if (event is ErrorMessage) {
                                        val message = event.message
                                        throw ApiException(Objects.requireNonNull(message))
                                    }
                                    // EmptyChunk events are skipped. Any other event type throws
                                    // NoWhenBranchMatchedException.
                                    if (event != EmptyChunk) {
                                        throw NoWhenBranchMatchedException()
                                    }
                                    continue@lines
                                }
                                // Reached for ChunkDone. Reading stops, and the response is closed
                                // before Unit is returned.
                                break@endOfStream
                            }
                        }
                    } catch (e1: Throwable) {
                        error = e1
                        break@failure
                    }
                    // If emit did not suspend, the outer loop restarts line reading at once with
                    // the same source.
                    if (emitted === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    continue@stream
                } while (false)
                // Normal end: the response is closed with no error and the flow body completes
                // with Unit.
                closeFinally(resource, null)
                return Unit
            }
        } while (false)
        try {
            // Every break to the failure label sets error. It is rethrown here while the finally
            // closes resource with that same error.
            throw error!!
        } finally {
            closeFinally(resource, error)
        }
    }
}
