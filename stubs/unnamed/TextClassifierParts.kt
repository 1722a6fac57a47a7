/* Stand-ins: the Compose foundation text-selection types under the names TextClassifierImpl uses: its
 * classifier interface (TextClassifierApi), settings, the cached result, TextRange helpers
 * (SelectionRange) and Compose's LocaleList/Locale (LocaleSource, LocaleItem, LocaleDefaults.current). */
package unnamed

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification
import java.util.Locale

interface TextClassifierApi {
    suspend fun classifyText(text: CharSequence, selection: Long)
}

class ClassifierSettings

class ClassificationResult(
    val text: CharSequence,
    val range: Long,
    val classification: TextClassification,
    val icons: List<Drawable?>,
)

/** A packed TextRange: start in the high 32 bits, end in the low 32. */
object SelectionRange {
    @JvmStatic fun getStart(range: Long): Int = (range shr 32).toInt()
    @JvmStatic fun getEnd(range: Long): Int = (range and 0xFFFFFFFFL).toInt()
    @JvmStatic fun isEmpty(range: Long): Boolean = getStart(range) == getEnd(range)
    @JvmStatic fun sameRange(first: Long, second: Long): Boolean = first == second
}

class LocaleItem(val javaLocale: Locale)

class LocaleSource(val locales: List<LocaleItem>) : List<LocaleItem> by locales

object LocaleDefaults {
    /** The platform's current default locales. */
    val current: LocaleSource
        get() {
            val list = android.os.LocaleList.getDefault()
            return LocaleSource((0 until list.size()).map { LocaleItem(list[it]) })
        }
}
