/*
 * Speaks text through Android's TextToSpeech engine and publishes the id being spoken as a state
 * flow. A request made before the engine's init callback reports success is kept as the one
 * pending pair and spoken from that callback. The progress listener clears the published id when
 * the utterance with that id finishes or fails.
 */
package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Reads replies aloud with Android's TextToSpeech; [speakingId] is the message being read. */
class TextSpeaker(context: Context) {
    private val _speakingId = MutableStateFlow<String?>(null)
    val speakingId: StateFlow<String?> = _speakingId

    private var ready = false
    private var pending: Pair<String, String>? = null

    private val tts: TextToSpeech = TextToSpeech(context.applicationContext) { status ->
        ready = status == TextToSpeech.SUCCESS
        if (ready) {
            tts.language = Locale.CHINESE
            // Only the latest early request survives, since each speak before ready overwrites
            // pending; it is dropped after init whether or not the engine started.
            pending?.let { (id, text) -> speak(id, text) }
        }
        pending = null
    }

    init {
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {}

            override fun onDone(utteranceId: String?) {
                // compareAndSet clears only while the ended utterance is still the current one, so
                // an earlier utterance ending cannot wipe a later speak's id.
                _speakingId.compareAndSet(utteranceId, null)
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                _speakingId.compareAndSet(utteranceId, null)
            }
        })
    }

    /** Reads [text] aloud in place of whatever is being read; before the engine is ready it waits for it. */
    fun speak(id: String, text: String) {
        _speakingId.value = id
        if (!ready) {
            pending = id to text
            return
        }
        // QUEUE_FLUSH drops whatever is queued or playing, and the id doubles as the utterance id
        // that the listener compares.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, id)
    }

    fun stop() {
        pending = null
        tts.stop()
        _speakingId.value = null
    }
}
