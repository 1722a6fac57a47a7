package unnamed

internal class BufferedJsonWriter() : WindowController {

    private var buffer: Any? = null
    private var active: Boolean = false

    /**
     * Only this constructor enables the window methods; the no-argument form makes them return
     * zero.
     */
    constructor(buffer: Any?) : this() {
        this.buffer = buffer
        active = true
    }

    override fun updateWindow(index: Int, low: Long, high: Long): Long {
        if (active) {
            val h = buffer as DensityConverter
            if (!h.source.isEmpty()) return h.clamp(h.scale(h.source.read(h.scale(h.offset(high)))))
        }
        return 0L
    }

    override suspend fun awaitWindowRange(low: Long, high: Long): LongResult {
        val upper = if (active) {
            val h = buffer as DensityConverter
            if (h.done) LongResult.combine(high, 0L)
            else LongResult.combine(high, (h.awaitDensity(high) as LongResult).value)
        } else 0L
        return LongResult(upper)
    }

    fun deactivate() {
        active = false
    }

    fun writeByte(b: Byte) {
        (buffer as JsonBuffer).writeRaw(b.toString())
    }

    fun writeChar(c: Char) {
        val h = buffer as JsonBuffer
        // Reserve one slot before writing at the current size.
        h.ensureCapacity(h.size, 1)
        h.chars[h.size++] = c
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

    fun writeString(s: String) {
        val h = buffer as JsonBuffer
        // Room for the raw text plus both quotes; escapes reserve more as they grow.
        h.ensureCapacity(h.size, s.length + 2)
        val c = h.chars
        var first = h.size
        first++
        c[h.size] = '"'
        val end = s.length + first
        s.toCharArray(c, first, startIndex = 0, endIndex = s.length)
        val keyEnd = end

        // Copy verbatim first; escape from the first character that needs it.
        var i = first
        // Characters beyond the flag table never need escaping. Example: "ab" at size 5 puts
        // quotes at 5 and 8, leaving size 9.
        while (i < keyEnd && (c[i].code >= EscapeTable.flags.size || EscapeTable.flags[c[i].code] == 0.toByte())) {
            ++i
        }
        if (i < keyEnd) {
            var partialSize = s.length
            var maxi = i - first
            // maxi walks the source string while i walks the output, so the unescaped prefix
            // already copied is kept.
            while (maxi < partialSize) {
                val repl: String
                h.ensureCapacity(i, 2)
                val ri = s[maxi]
                val v =
                    if (ri.code >= EscapeTable.flags.size) 0.toByte()
                    else EscapeTable.flags[s[maxi].code]
                when (v) {
                    // Size is not advanced here; the closing quote sets it.
                    0.toByte() -> h.chars[i++] = s[maxi]
                    1.toByte() -> {
                        repl = EscapeTable.replacements[s[maxi].code]!!
                        h.ensureCapacity(i, repl.length)
                        repl.toCharArray(h.chars, i, startIndex = 0, endIndex = repl.length)
                        i += repl.length
                        h.size = i
                    }

                    else -> {
                        // Any other flag value is itself the character written after the
                        // backslash.
                        h.chars[i] = '\\'
                        h.chars[i + 1] = v.toInt().toChar()
                        i += 2
                        h.size = i
                    }
                }
                ++maxi
            }
            h.ensureCapacity(i, 1)
            h.chars[i] = '"'
            h.size = i + 1
        } else {
            // Nothing needed escaping, so the copied text stays and only the closing quote is
            // added.
            c[i] = '"'
            h.size = i + 1
        }
    }

    fun flush() {}

    fun close() {}
}
