/*
 * Stand-ins for kotlin stdlib, kotlinx and OkHttp members as the merged lambdas of CoroutineTask
 * call them, where Java can't reach the real ones (inline, internal or default-argument forms, and
 * properties read as fields). Each hands on to the real package.
 */
package unnamed

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

/** kotlin.Result.Failure: a failed runCatching. */
class ResultFailure(@JvmField val exception: Throwable)

/** Boxes a runCatching value as a kotlin.Result, which Java can't construct. */
object Results {
    @JvmStatic
    fun box(value: Any?): Any = if (value is ResultFailure) Result.failure<Any?>(value.exception) else Result.success(value)
}

/** kotlinx.serialization.json.Json { } with the default configuration as the base. */
object JsonKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Json(builder: (Any?) -> Any?): Json = Json(Json.Default) { builder(this) }
}

/** kotlinx.coroutines launch with a suspend lambda object and the defaults. */
object BuildersKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}

/** Iterable.asSequence(). */
class IterableSequence(@Suppress("UNUSED_PARAMETER") kind: Int, private val items: Iterable<Any?>) : Sequence<Any?> by items.asSequence()

/** Sequence.filter. */
class FilteringSequence(source: Sequence<Any?>, predicate: (Any?) -> Boolean, @Suppress("UNUSED_PARAMETER") mask: Int) :
    Sequence<Any?> by source.filter(predicate)

/** Sequence.map. */
class TransformingSequence(source: Sequence<Any?>, transform: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") mask: Int) :
    Sequence<Any?> by source.map(transform)

/** The iterator of a sequence. */
class SequenceIterator(source: Sequence<Any?>) : Iterator<Any?> by source.iterator()

/** okhttp3.Request.Builder. */
class RequestBuilder(@Suppress("UNUSED_PARAMETER") mask: Int) : okhttp3.Request.Builder()

/** okhttp3.Request built from its builder. */
class Request(builder: okhttp3.Request.Builder) {
    @JvmField val request: okhttp3.Request = builder.build()
}

/** okhttp3 RealCall: runs the request on the client. */
class RealCall(private val client: OkHttpClient, private val request: Request, private val forWebSocket: Boolean) {
    fun execute(): Response = Response(okhttp3.internal.connection.RealCall(client, request.request, forWebSocket).execute())
}

/** okhttp3.Response with its properties as fields. */
class Response(private val response: okhttp3.Response) : Closeable {
    @JvmField val isSuccessful: Boolean = response.isSuccessful
    @JvmField val code: Int = response.code
    @JvmField val headers: Headers = response.headers
    @JvmField val body: ResponseBody? = response.body

    override fun close() = response.close()
}
