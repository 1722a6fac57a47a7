/*
 * Plays two roles over one untyped buffer. As a WindowController it hands window requests to a
 * DensityConverter, but only when built with a buffer and not yet deactivated; otherwise it
 * answers zero. The write methods cast the same buffer to JsonBuffer and append text into its
 * chars array, moving size forward. writeQuoted wraps a string in quotes and escapes it as it
 * goes.
 */
package unnamed

internal class BufferedJsonWriter() : WindowController {

    private var buffer: Any? = null
    private var active: Boolean = false

    constructor(buffer: Any?) : this() {
        this.buffer = buffer
        active = true
    }

    override fun updateWindow(index: Int, low: Long, high: Long): Long {
        if (active) {
            val logic = buffer as DensityConverter
            // The result is only computed while the converter's source has data; high goes through
            // offset, scale, read, scale and clamp in that order.
            if (!logic.source.isEmpty()) return logic.clamp(logic.scale(logic.source.read(logic.scale(logic.offset(high)))))
        }
        return 0L
    }

    override suspend fun awaitWindowRange(low: Long, high: Long): LongResult {
        val upper = if (active) {
            val logic = buffer as DensityConverter
            // A finished converter combines high with 0 and skips the suspending awaitDensity
            // call.
            if (logic.done) LongResult.combine(high, 0L)
            else LongResult.combine(high, (logic.awaitDensity(high) as LongResult).value)
        } else 0L
        return LongResult(upper)
    }

    fun deactivate() {
        active = false
    }

    /**
     * Bytes, ints, longs and shorts are written as their decimal text through writeRaw, with no
     * quoting.
     */
    fun writeByte(b: Byte) {
        (buffer as JsonBuffer).writeRaw(b.toString())
    }

    fun writeChar(c: Char) {
        val json = buffer as JsonBuffer
        json.ensureCapacity(json.size, 1)
        json.chars[json.size++] = c
    }

    fun writeInt(i: Int) {
        (buffer as JsonBuffer).writeRaw(i.toString())
    }

    fun writeLong(l: Long) {
        (buffer as JsonBuffer).writeRaw(l.toString())
    }

    fun writeShort(s: Short) {
        (buffer as JsonBuffer).writeRaw(s.toString())
    }

    fun writeQuoted(s: String) {
        val json = buffer as JsonBuffer
        // Reserves space for the string plus its two quotes, so the fast path below needs no more
        // capacity checks.
        json.ensureCapacity(json.size, s.length + 2)
        val chars = json.chars
        var first = json.size
        first++
        chars[json.size] = '"'
        val end = s.length + first
        s.toCharArray(chars, first, startIndex = 0, endIndex = s.length)

        // Copy verbatim first; escape from the first character that needs it.
        var i = first
        // Scans for the first character whose flag is non-zero. Characters past the end of the
        // flag table never need escaping.
        while (i < end && (chars[i].code >= EscapeTable.flags.size || EscapeTable.flags[chars[i].code] == 0.toByte())) {
            ++i
        }
        // Example: with size 10 and a three-char string, the opening quote goes at 10 and the text
        // at 11..13, so end is 14. If nothing needs escaping, the closing quote goes at 14 and
        // size becomes 15.
        if (i < end) {
            var charIndex = i - first
            // charIndex walks the source string while i walks the output, so the unescaped prefix
            // already copied is kept.
            while (charIndex < s.length) {
                val escaped: String
                // Every escaped form takes at least two chars, so each step reserves two first.
                // json.chars is read again after each ensureCapacity call.
                json.ensureCapacity(i, 2)
                val marker =
                    if (s[charIndex].code >= EscapeTable.flags.size) 0.toByte()
                    else EscapeTable.flags[s[charIndex].code]
                when (marker) {
                    0.toByte() -> json.chars[i++] = s[charIndex]
                    // Marker 1 means the replacement text comes from EscapeTable.replacements and
                    // may be any length.
                    1.toByte() -> {
                        escaped = EscapeTable.replacements[s[charIndex].code]!!
                        json.ensureCapacity(i, escaped.length)
                        escaped.toCharArray(json.chars, i, startIndex = 0, endIndex = escaped.length)
                        i += escaped.length
                        json.size = i
                    }

                    else -> {
                        json.chars[i] = '\\'
                        json.chars[i + 1] = marker.toInt().toChar()
                        i += 2
                        json.size = i
                    }
                }
                ++charIndex
            }
            json.ensureCapacity(i, 1)
            json.chars[i] = '"'
            json.size = i + 1
        } else {
            chars[i] = '"'
            json.size = i + 1
        }
    }

    fun flush() {}

    fun close() {}
}
