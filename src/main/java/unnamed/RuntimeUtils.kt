package unnamed

import android.util.Log

/** Static helper functions. */
public object RuntimeUtils {
    @JvmField
    public val runtimeScope: ContextHolder = ContextHolder(null, DefaultDispatcher())

    @JvmStatic
    public fun logDebug(
        tag: String,
        format: String,
        arg: Any?
    ) {
        Log.d("TransportRuntime.$tag", String.format(format, arg))
    }

    /** Returns the 5-bit slice of [index] that starts at bit [shift]. */
    @JvmStatic
    public fun indexSegment(
        index: Int,
        shift: Int
    ): Int {
        // Shifts first, then masks; for example index = 864 (binary 1101100000) and shift = 5 give 27.
        return index shr shift and 0x1F
    }

    @JvmStatic
    public fun insertEntryAtIndex(
        buffer: Array<Any?>,
        keyIndex: Int,
        key: Any?,
        value: Any?
    ): Array<Any?> {
        // Two slots longer: key lands at keyIndex, value at keyIndex + 1, and elements from keyIndex onward move
        // two places right. keyIndex must lie within 0..ags.size.
        val result = arrayOfNulls<Any?>(buffer.size + 2)
        ArrayUtils.copyPrefix(buffer, result, 0, keyIndex, 6)
        ArrayUtils.copyRange(buffer, result, keyIndex + 2, keyIndex, buffer.size)
        result[keyIndex] = key
        result[keyIndex + 1] = value
        return result
    }

    @JvmStatic
    public fun removeEntryAtIndex(
        buffer: Array<Any?>,
        keyIndex: Int
    ): Array<Any?> {
        // Two slots shorter, so buffer needs at least two elements; a smaller array makes the size
        // negative and throws NegativeArraySizeException.
        val result = arrayOfNulls<Any?>(buffer.size - 2)
        ArrayUtils.copyPrefix(buffer, result, 0, keyIndex, 6)
        ArrayUtils.copyRange(buffer, result, keyIndex, keyIndex + 2, buffer.size)
        return result
    }

    @JvmStatic
    public fun removeNodeAtIndex(
        buffer: Array<Any?>,
        nodeIndex: Int
    ): Array<Any?> {
        // One slot shorter, so an empty buffer throws NegativeArraySizeException.
        val result = arrayOfNulls<Any?>(buffer.size - 1)
        ArrayUtils.copyPrefix(buffer, result, 0, nodeIndex, 6)
        ArrayUtils.copyRange(buffer, result, nodeIndex, nodeIndex + 1, buffer.size)
        return result
    }

    @JvmStatic
    public fun toNetworkResponse(response: RawResponse): NetworkResponse {
        val code = response.code
        val sentAt = response.sentAtMillis
        val receivedAt = response.receivedAtMillis
        val rawHeaders = response.headers
        val valuesByName: MutableMap<String, MutableList<String>> = LinkedHashMap()
        for (header in rawHeaders) {
            val name = header.name
            val value = header.value
            // Names are lowercased so differently cased repeats share one list; values keep
            // arrival order.
            val key = name.lowercase()
            var list: MutableList<String>? = valuesByName[key]
            if (list == null) {
                list = ArrayList()
                valuesByName[key] = list
            }
            list.add(value)
        }
        val headers = HeaderMap(MapUtils.toReadOnly(valuesByName))
        val body = response.body
        // A missing body and a body without a source both give a null wrapper.
        val responseBody: ResponseWrapper? = if (body != null) {
            val source = body.source()
            source?.let { ResponseWrapper(it) }
        } else {
            null
        }
        return NetworkResponse(code, sentAt, receivedAt, headers, responseBody, response)
    }

    @JvmStatic
    public suspend fun toRequest(spec: RequestSpec): BatchResult {
        val requestBuilder = HttpRequestBuilder(5)
        requestBuilder.setMethod(spec.method)
        requestBuilder.setUrl(spec.url, null)
        val requestHeaders = spec.headers
        val namesAndValues = ArrayList<String>(20)
        for ((key, value) in requestHeaders.map.entries) {
            for (v in value) {
                // Each value adds its own name/value pair; a name with an empty value list adds
                // nothing.
                HeaderCodec.checkName(key)
                namesAndValues.add(key)
                namesAndValues.add(StringUtils.trim(v).toString())
            }
        }
        val headers = HeaderList(namesAndValues.toTypedArray<String>())
        requestBuilder.headers = HeaderCodec.toBuilder(headers)
        return BatchResult(requestBuilder)
    }
}
