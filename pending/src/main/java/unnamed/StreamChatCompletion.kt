package unnamed

import com.renrilin.app.data.remote.ChatCompletionRequest
import com.renrilin.app.domain.model.AiProvider
import java.io.Closeable
import java.util.Objects

/**
 * Posts a chat completion request and emits every server-sent chunk to the collector.
 */
class StreamChatCompletion(
    @JvmField val provider: AiProvider,
    @JvmField val client: ProviderUrls,
    @JvmField val request: ChatCompletionRequest,
    completion: o60?,
) : t13(2, completion), ax0 {
    /**
     * resource, response, source and spilledIndex carry locals across the suspension in
     * collector.o (label 1).
     */
    @JvmField
    var resource: Closeable? = null

    @JvmField
    var response: ki2? = null

    @JvmField
    var source: ln? = null

    @JvmField
    var spilledIndex: Int = 0

    @JvmField
    var label: Int = 0

    @JvmField
    var collector: Any? = null

    override fun g(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as rs0
        return (q(completion as o60, scope) as StreamChatCompletion).s(xd3.a)
    }

    override fun q(completion: o60, value: Any?): o60 {
        val client = this.client
        val request = this.request
        val next = StreamChatCompletion(provider, client, request, completion)
        // The collector is the receiver passed to g. It is kept so each resume emits to the same
        // target.
        next.collector = value
        return next
    }

    override fun s(result: Any?): Any? {
        val provider = this.provider
        val apiKey = provider.apiKey
        val collector = this.collector as rs0
        val state = this.label
        var resource: Closeable? = null
        var error: Throwable? = null
        failure@ do {
            val spilledIndex: Int
            val source: ln
            val response: ki2
            if (state != 0) {
                if (state != 1) {
                    mo0.l("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                spilledIndex = this.spilledIndex
                source = this.source!!
                response = this.response!!
                resource = this.resource
                // A failure surfaced by b94.d on resume goes to the failure path, so the response
                // is still closed.
                try {
                    b94.d(result)
                } catch (e1: Throwable) {
                    error = e1
                    break@failure
                }
            } else {
                b94.d(result)
                val url = ProviderUrls.normalizeBaseUrl(provider.baseUrl) + "/chat/completions"
                yh2.a
                val client = this.client
                val body = client.json.d(ChatCompletionRequest.Companion.serializer(), this.request)
                nn1.c
                val requestBody = j72.b(body, x44.b("application/json; charset=utf-8"))
                val builder = jh(5)
                builder.r(url)
                builder.n("Accept", "text/event-stream")
                builder.p("POST", requestBody)
                if (!uz2.H(apiKey)) {
                    builder.n("Authorization", "Bearer " + uz2.X(apiKey).toString())
                }
                val httpClient = client.httpClient
                val httpRequest = vh2(builder)
                val call = re2(httpClient, httpRequest, false)
                val context = this.h
                // Cancel the HTTP call when the collecting coroutine's job completes.
                hq3.g(context).E(cf1(13, call))
                response = call.e()
                // From here on every exit passes through o54.a, so the response is closed on
                // success and on failure.
                resource = response
                try {
                    // A non-success response is turned into an ApiException inside the try, so it
                    // also closes the response before rethrowing.
                    if (!response.v) {
                        val message = client.errorMessage(response)
                        throw ApiException(message)
                    }
                    source = response.m.J()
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
                            // StreamDone, closing the response and returning unit.
                            val line = source.x()
                            if (line == null) {
                                break@endOfStream
                            }
                            // Only lines starting with "data:" are parsed. The prefix and
                            // surrounding whitespace are stripped first, and other lines are
                            // skipped.
                            if (b03.v(line, "data:", false)) {
                                val event = parseStreamEvent(uz2.X(uz2.N(line, "data:")).toString())
                                if (event !is StreamDone) {
                                    if (event is StreamDelta) {
                                        val content = event.content
                                        val reasoningContent = event.reasoningContent
                                        val finishReason = event.finishReason
                                        val usage = event.usage
                                        val chunk = ChatChunk(content, reasoningContent, finishReason, usage)
                                        // State is saved before emitting because collector.o may
                                        // suspend. Label 1 then resumes reading from the same
                                        // source.
                                        this.collector = collector
                                        this.resource = resource
                                        this.response = response
                                        this.source = source
                                        this.spilledIndex = spilledIndex
                                        this.label = 1
                                        emitted = collector.o(chunk, this)
                                        break@lines
                                    }
                                    if (event is StreamFailure) {
                                        response.j
                                        val message = event.message
                                        // requireNonNull throws if the failure carries no message.
                                        throw ApiException(Objects.requireNonNull(message))
                                    }
                                    // StreamIgnored events are skipped. Any other unhandled event
                                    // type throws o00.
                                    if (event != StreamIgnored) {
                                        throw o00()
                                    }
                                    continue@lines
                                }
                                break@endOfStream
                            }
                        }
                    } catch (e1: Throwable) {
                        error = e1
                        break@failure
                    }
                    val suspended = z70.COROUTINE_SUSPENDED
                    if (emitted === suspended) {
                        return suspended
                    }
                    continue@stream
                } while (false)
                o54.a(resource, null)
                return xd3.a
            }
        } while (false)
        try {
            // The stored error is always rethrown. The finally closes the resource with that error
            // as cause.
            throw error!!
        } finally {
            o54.a(resource, error)
        }
    }
}
