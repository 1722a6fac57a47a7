/*
 * Classifies a selected span of text with the platform TextClassifier and keeps the latest
 * outcome, with action icons loaded, in a StateFlow. classifyText ignores empty text or
 * selections, then on workContext takes the current classifier under a lock and passes it to
 * classifyTextInternal. That method skips work when text and range match the cached result, builds
 * a request with locales from localeSource or the current default, and stores the new result under
 * a mutex.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class TextClassifierImpl(
    private val workContext: CoroutineContext,
    private val context: Context,
    private val settings: ClassifierSettings,
    private val localeSource: LocaleSource?,
) : TextClassifierApi {

    /**
     * Read under lock by classifyText, which throws IllegalStateException if it is still null.
     */
    var classifier: TextClassifier? = null

    private val mutex = Mutex()
    private val cachedResult = MutableStateFlow<ClassificationResult?>(null)
    private val lock = Any()

    override suspend fun classifyText(text: CharSequence, selection: Long) {
        if (text.isEmpty() || SelectionRange.isEmpty(selection)) return
        return withContext(workContext) {
            classifyTextInternal(text, selection, synchronized(lock) { checkNotNull(classifier) })
        }
    }

    /**
     * The mutex covers only the cache read and write, not the classification call, so concurrent
     * calls with identical input can each classify and the last write is kept.
     */
    suspend fun classifyTextInternal(
        text: CharSequence,
        selection: Long,
        classifier: TextClassifier,
    ) {
        // Skip the request when the same text and selection were already classified.
        mutex.withLock {
            val cached = cachedResult.value
            if (cached != null && SelectionRange.sameRange(selection, cached.range) && text == cached.text) return
        }

        // The selection Long packs both ends, and SelectionRange extracts start and end.
        val startIndex = SelectionRange.getStart(selection)
        val endIndex = SelectionRange.getEnd(selection)
        val request = TextClassification.Request.Builder(text, startIndex, endIndex)
            .setDefaultLocales(buildLocaleList())
            .build()

        val result = buildResult(text, selection, classifier.classifyText(request))
        mutex.withLock {
            cachedResult.value = result
        }
    }

    fun buildResult(
        sequence: CharSequence,
        range: Long,
        classification: TextClassification
    ): ClassificationResult = ClassificationResult(
        text = sequence,
        range = range,
        classification = classification,
        // Only the first action always shows its icon; the others only when they ask for it.
        icons = classification.actions.mapIndexed { index, action ->
            val shown = if (index != 0 && !action.shouldShowIcon()) null else action
            shown?.icon?.loadDrawable(context)
        }
    )

    fun buildLocaleList(): LocaleList {
        val source = localeSource
        return if (source != null) {
            // All source locales are kept in order.
            val locales = source.map { it.javaLocale }.toTypedArray()
            LocaleList(*locales)
        } else {
            // Without a source, only the first current default locale is used.
            LocaleList(LocaleDefaults.current.locales[0].javaLocale)
        }
    }
}
