/* Stand-in: kotlinx.serialization's JSON escape tables (internal there).
 * flags[c]: 0 = copied as it is, 1 = replaced by replacements[c] (\u00XX), otherwise the char written
 * after a backslash (" \ b t n f r), per the JSON string grammar. */
package unnamed

object EscapeTable {
    @JvmField
    val flags: ByteArray = ByteArray(93).also { table ->
        for (c in 0 until 0x20) table[c] = 1
        table['"'.code] = '"'.code.toByte()
        table['\\'.code] = '\\'.code.toByte()
        table['\b'.code] = 'b'.code.toByte()
        table['\t'.code] = 't'.code.toByte()
        table['\n'.code] = 'n'.code.toByte()
        table[0x0C] = 'f'.code.toByte()
        table['\r'.code] = 'r'.code.toByte()
    }

    @JvmField
    val replacements: Array<String?> = arrayOfNulls<String>(93).also { table ->
        for (c in 0 until 0x20) table[c] = "\\u" + c.toString(16).padStart(4, '0')
    }
}
