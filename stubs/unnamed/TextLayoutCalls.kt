/*
 * Hands on to Compose's MultiParagraph.getOffsetForPosition, whose Offset parameter (an inline
 * class) Java can't pass: the packed long holds x in the high and y in the low 32 bits.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.MultiParagraph

object TextLayoutCalls {
    @JvmStatic
    fun offsetForPosition(paragraph: MultiParagraph, packed: Long): Int =
        paragraph.getOffsetForPosition(Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt())))
}
