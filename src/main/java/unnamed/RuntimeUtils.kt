package unnamed

import android.util.Log

/** Static helper functions. */
public object RuntimeUtils {
    @JvmField
    public val runtimeScope: ContextHolder = ContextHolder(null, DefaultDispatcher())

    @JvmStatic
    public fun logDebug(
        klass: String,
        format: String,
        arg: Any?
    ) {
        Log.d("TransportRuntime.$klass", String.format(format, arg))
    }

    /** Returns the 5-bit slice of [i] that starts at bit [j]. */
    @JvmStatic
    public fun indexSegment(
        i: Int,
        j: Int
    ): Int {
        // Shifts first, then masks; for example i = 864 (binary 1101100000) and j = 5 give 27.
        return i shr j and 0x1F
    }

    @JvmStatic
    public fun insertEntryAtIndex(
        ags: Array<Any?>,
        pos: Int,
        key: Any?,
        value: Any?
    ): Array<Any?> {
        // Two slots longer: key lands at pos, value at pos + 1, and elements from pos onward move
        // two places right. pos must lie within 0..ags.size.
        val result = arrayOfNulls<Any?>(ags.size + 2)
        ArrayUtils.copyPrefix(ags, result, 0, pos, 6)
        ArrayUtils.copyRange(ags, result, pos + 2, pos, ags.size)
        result[pos] = key
        result[pos + 1] = value
        return result
    }

    @JvmStatic
    public fun removeEntryAtIndex(
        ags: Array<Any?>,
        pos: Int
    ): Array<Any?> {
        // Two slots shorter, so ags needs at least two elements; a smaller array makes the size
        // negative and throws NegativeArraySizeException.
        val result = arrayOfNulls<Any?>(ags.size - 2)
        ArrayUtils.copyPrefix(ags, result, 0, pos, 6)
        ArrayUtils.copyRange(ags, result, pos, pos + 2, ags.size)
        return result
    }

    @JvmStatic
    public fun removeNodeAtIndex(
        ags: Array<Any?>,
        pos: Int
    ): Array<Any?> {
        // One slot shorter, so an empty ags throws NegativeArraySizeException.
        val result = arrayOfNulls<Any?>(ags.size - 1)
        ArrayUtils.copyPrefix(ags, result, 0, pos, 6)
        ArrayUtils.copyRange(ags, result, pos, pos + 1, ags.size)
        return result
    }

    @JvmStatic
    public fun toNetworkResponse(response: RawResponse): NetworkResponse {
        val code = response.code
        val sentAt = response.sentAtMillis
        val receivedAt = response.receivedAtMillis
        val rawHeaders = response.headers
        val asList: MutableMap<String, MutableList<String>> = LinkedHashMap()
        for (header in rawHeaders) {
            val name = header.name
            val value = header.value
            // Names are lowercased so differently cased repeats share one list; values keep
            // arrival order.
            val key = name.lowercase()
            var list: MutableList<String>? = asList[key]
            if (list == null) {
                list = ArrayList()
                asList[key] = list
            }
            list.add(value)
        }
        val headers = HeaderMap(MapUtils.toReadOnly(asList))
        val body = response.body
        // A missing body and a body without a source both give a null wrapper.
        val responseBuilder: ResponseWrapper? = if (body != null) {
            val os = body.source()
            os?.let { ResponseWrapper(it) }
        } else {
            null
        }
        return NetworkResponse(code, sentAt, receivedAt, headers, responseBuilder, response)
    }

    @JvmStatic
    public suspend fun toRequest(spec: RequestSpec): BatchResult {
        val requestBuilder = HttpRequestBuilder(5)
        requestBuilder.setMethod(spec.method)
        requestBuilder.setUrl(spec.url, null)
        val requestHeaders = spec.headers
        val headerList = ArrayList<String>(20)
        for ((key, value) in requestHeaders.map.entries) {
            for (v in value) {
                // Each value adds its own name/value pair; a name with an empty value list adds
                // nothing.
                HeaderCodec.checkName(key)
                headerList.add(key)
                headerList.add(StringUtils.trim(v).toString())
            }
        }
        val headers = HeaderList(headerList.toTypedArray<String>())
        requestBuilder.headers = HeaderCodec.toBuilder(headers)
        return BatchResult(requestBuilder)
    }
}
