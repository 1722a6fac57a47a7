/* Stand-in: the char array of kotlinx.serialization's internal JsonToStringWriter under the name
 * JsonBuffer (internal there): chars written so far, their count, and growth on demand. */
package unnamed

class JsonBuffer {
    var chars: CharArray = CharArray(128)
    var size: Int = 0

    /** Grows chars so that [extra] more chars fit from [position]. */
    fun ensureCapacity(position: Int, extra: Int) {
        val needed = position + extra
        if (chars.size <= needed) chars = chars.copyOf(maxOf(needed, chars.size * 2))
    }

    fun writeRaw(text: String) {
        ensureCapacity(size, text.length)
        text.toCharArray(chars, size, 0, text.length)
        size += text.length
    }

    override fun toString(): String = String(chars, 0, size)
}
