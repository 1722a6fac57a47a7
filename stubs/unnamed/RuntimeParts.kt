/* Stand-ins under the names RuntimeUtils uses: the scope it keeps (ContextHolder, on Dispatchers.Default
 * as DefaultDispatcher), ArraysKt.copyInto (ArrayUtils), an okhttp3.Response read as Coil 3's network
 * code reads it (RawResponse, its headers as name/value pairs and its body's source), Coil 3's
 * NetworkResponse (NetworkResponse) and NetworkResponseBody (ResponseWrapper), its NetworkRequest
 * as handed to the OkHttp call (RequestSpec, its headers in messages.map), and OkHttp's
 * Request.Builder (HttpRequestBuilder), Headers (HeaderList), Headers.Builder checks (HeaderCodec) and
 * the built request (BatchResult). Each hands on to OkHttp/Okio/kotlinx where they do the work. */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.Headers
import okhttp3.Headers.Companion.headersOf
import okio.BufferedSource

class DefaultDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
}

class ContextHolder(val parent: Any?, val dispatcher: DefaultDispatcher) : CoroutineScope {
    override val coroutineContext: CoroutineContext = dispatcher
}

object ArrayUtils {
    /** copyInto with destinationOffset and startIndex at 0: src[0, endIndex) to the start of dst. */
    @JvmStatic
    fun copyPrefix(src: Array<Any?>, dst: Array<Any?>, destinationOffset: Int, endIndex: Int, mask: Int): Array<Any?> =
        src.copyInto(dst, 0, 0, endIndex)

    @JvmStatic
    fun copyRange(src: Array<Any?>, dst: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int): Array<Any?> =
        src.copyInto(dst, destinationOffset, startIndex, endIndex)
}

class HeaderPair(val name: String, val value: String)

class RawBody(private val body: okhttp3.ResponseBody) {
    fun source(): BufferedSource? = body.source()
}

class RawResponse(val response: okhttp3.Response) {
    val code: Int get() = response.code
    val sentAtMillis: Long get() = response.sentRequestAtMillis
    val receivedAtMillis: Long get() = response.receivedResponseAtMillis
    val headers: List<HeaderPair> get() = response.headers.map { HeaderPair(it.first, it.second) }
    val body: RawBody? get() = response.body?.let(::RawBody)
}

class ResponseWrapper(val source: BufferedSource)

class NetworkResponse(
    val code: Int,
    val requestMillis: Long,
    val responseMillis: Long,
    val headers: HeaderMap,
    val body: ResponseWrapper?,
    val delegate: Any?,
)

class RequestHeaders(val map: Map<String, List<String>>)

class RequestSpec(val url: String, val method: String, val headers: RequestHeaders)

class HeaderList(namesAndValues: Array<String>) {
    val headers: Headers = headersOf(*namesAndValues)
}

object HeaderCodec {
    /** Headers.Builder's name check: non-empty, printable ASCII only. */
    @JvmStatic
    fun checkName(name: String) {
        require(name.isNotEmpty()) { "name is empty" }
        for (i in name.indices) {
            val c = name[i]
            require(c in '\u0021'..'\u007e') { "Unexpected char 0x${c.code.toString(16)} at $i in header name: $name" }
        }
    }

    @JvmStatic
    fun toBuilder(list: HeaderList): Headers.Builder = list.headers.newBuilder()
}

class HttpRequestBuilder(mask: Int) {
    val builder = okhttp3.Request.Builder()
    var headers: Headers.Builder = Headers.Builder()

    fun setMethod(method: String) {
        builder.method(method, null)
    }

    fun setUrl(url: String, tag: Any?) {
        builder.url(url)
    }

    fun build(): okhttp3.Request = builder.headers(headers.build()).build()
}

class BatchResult(val builder: HttpRequestBuilder) {
    val request: okhttp3.Request get() = builder.build()
}
