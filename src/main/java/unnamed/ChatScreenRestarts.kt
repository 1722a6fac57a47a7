/*
 * Most classes below capture the arguments of one ChatComponents call plus its change flags.
 * Invoked with a composer, each repeats that call with bit 0 of the flags set, ignores the second
 * argument and returns Unit. MessageTextLambda, ChipAndButtonLambda and PairLambda each hold two
 * unrelated bodies, picked by a variant or restart field that their public constructors fix. Their
 * non-rerun bodies draw through showText and textButton.
 */
package unnamed

import android.content.Context
import com.renrilin.app.domain.model.AiProvider
import com.renrilin.app.domain.model.ModelInfo

/*
 * The chat screen's restart lambdas (R8-merged into small classes): each reruns its composable of
 * ChatComponents with the arguments it was composed with, as the composer's restart scope records.
 */

class ChatInputBarLambda(
    private val state: ChatUiState, private val viewModel: ChatViewModel, private val inputText: String,
    private val onSend: Function1<Any?, Any?>, private val modifier: Modifier?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Or-ing 1 sets bit 0 of changed, so stored flags 2 become 3. The skip test that
        // ComposableLambdaGroup's bodies make, (flags & 3) != 2, then holds, because 3 & 3 is 3,
        // so a body of that form runs.
        ChatComponents.chatInputBar(state, viewModel, inputText, onSend, modifier, composer as Composer, changed or 1)
        return kotlin.Unit
    }
}

class ChatContentLambda(
    private val onInputChange: ResultProvider<*>?, private val onSend: ResultProvider<*>?, private val onCancelListening: ResultProvider<*>?,
    private val viewModel: ChatViewModel?, private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The three callbacks and the view model are nullable here and are handed over as
        // captured, null included.
        ChatComponents.chatContent(onInputChange, onSend, onCancelListening, viewModel, composer as Composer, changed or 1)
        return kotlin.Unit
    }
}

class WelcomePageLambda(
    private val configured: Boolean, private val isListening: Boolean, private val onSuggestionClick: ResultProvider<*>?,
    private val onSendAction: Function1<Any?, Any?>, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ChatComponents.welcomePage(configured, isListening, onSuggestionClick, onSendAction, composer as Composer, changed or 1)
        return kotlin.Unit
    }
}

class MessageActionsLambda(
    private val message: ChatMessage, private val isUser: Boolean, private val streaming: Boolean, private val onSaveImage: Function1<Any?, Any?>?,
    private val showChip: Boolean, private val onChipClick: ResultProvider<*>?, private val speaking: Boolean, private val onSpeakClick: ResultProvider<*>?,
    private val onMenuPrimary: ResultProvider<*>?, private val onMenuSecondary: ResultProvider<*>?, private val changed: Int, private val variant: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The ten captured values go across in declaration order, followed by the composer and
        // then the flags.
        ChatComponents.messageActions(message, isUser, streaming, onSaveImage, showChip, onChipClick, speaking, onSpeakClick, onMenuPrimary,
            onMenuSecondary, composer as Composer, changed or 1)
        return kotlin.Unit
    }
}

class MessageItemLambda(
    private val message: ChatMessage, private val streaming: Boolean, private val onCopy: ResultProvider<*>?, private val onSendMessage: Function1<Any?, Any?>?,
    private val showDetails: Boolean, private val onStopSpeaking: ResultProvider<*>?, private val showChip: Boolean, private val onSendSuggestion: ResultProvider<*>?,
    private val speaking: Boolean, private val onPlay: ResultProvider<*>?, private val onStopPlay: ResultProvider<*>?, private val onSaveImage: ResultProvider<*>?,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ChatComponents.messageItem(message, streaming, onCopy, onSendMessage, showDetails, onStopSpeaking, showChip, onSendSuggestion, speaking, onPlay,
            onStopPlay, onSaveImage, composer as Composer, changed or 1)
        return kotlin.Unit
    }
}

class MessageListLambda(
    private val chatState: ChatUiState, private val viewModel: ChatViewModel, private val onSuggestionClick: ResultProvider<*>?,
    private val onSendAction: Function1<Any?, Any?>, private val onPlayMessage: Function1<Any?, Any?>?, private val pcConnected: Boolean,
    private val changed: Int, private val variant: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // chatState is the data-class snapshot stored at construction, so a rerun through this
        // object shows that state and not a newer one.
        ChatComponents.messageList(chatState, viewModel, onSuggestionClick, onSendAction, onPlayMessage, pcConnected, composer as Composer, changed or 1)
        return kotlin.Unit
    }
}

class ProviderSectionLambda(
    private val chatState: ChatUiState, private val providerStatuses: Map<*, *>, private val loading: Boolean, private val onModelChange: ResultProvider<*>?,
    private val onRefresh: ResultProvider<*>?, private val onSettings: BinaryLambda<*, *, *>?, private val onRetryProvider: ResultProvider<*>?,
    private val onCopyModelId: ResultProvider<*>?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ChatComponents.providerSection(chatState, providerStatuses, loading, onModelChange, onRefresh, onSettings, onRetryProvider, onCopyModelId,
            composer as Composer, changed or 1)
        return kotlin.Unit
    }
}

class ModelCardLambda(
    private val provider: AiProvider, private val modelInfo: ModelInfo, private val selected: Boolean, private val padded: Boolean,
    private val onClearSearch: BinaryLambda<*, *, *>?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ChatComponents.modelCard(provider, modelInfo, selected, padded, onClearSearch, composer as Composer, changed or 1)
        return kotlin.Unit
    }
}

class StatusChipLambda(private val text: String, private val visible: Boolean, private val changed: Int, private val variant: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ChatComponents.statusChip(text, visible, composer as Composer, changed or 1)
        return kotlin.Unit
    }
}

class TypingIndicatorLambda(private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // typingIndicator takes the flags before the composer, the reverse of the other calls
        // here, so keep that order when editing.
        ChatComponents.typingIndicator(changed or 1, composer as Composer)
        return kotlin.Unit
    }
}

/** Shows text (a suggestion chip's content, variant 0), or reruns collapsibleText (variant 1). */
class MessageTextLambda private constructor(private val text: String, private val changed: Int, private val variant: Int, unused: Unit?) : (Any?, Any?) -> Any? {
    /**
     * Leaves changed at 0, so a variant-1 object made here reruns collapsibleText with flags of
     * exactly 1.
     */
    constructor(text: String, variant: Int) : this(text, 0, variant, null)
    constructor(text: String, changed: Int, variant: Int) : this(text, changed, variant, null)

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Any variant other than 1, such as 0, draws the text directly instead of rerunning a
        // composable.
        if (variant == 1) ChatComponents.collapsibleText(text, composer as Composer, changed or 1) else showText(text, composer)
        return kotlin.Unit
    }
}

/** The status chip's content (its text while it shows), or the rerun of sendButton. */
class ChipAndButtonLambda private constructor(
    private val isShowing: SnapshotMutableStateImpl?, private val text: String?, private val changed: Int, private val onSend: ResultProvider<*>?,
    private val modifier: Modifier?, private val flag: Boolean, private val restart: Boolean,
) : (Any?, Any?) -> Any? {
    constructor(isShowing: SnapshotMutableStateImpl, visible: Boolean, text: String) : this(isShowing, text, 0, null, null, visible, false)
    /**
     * restart true selects the sendButton rerun. enabled is stored in flag and passed as
     * sendButton's last argument.
     */
    constructor(changed: Int, onSend: ResultProvider<*>?, modifier: Modifier?, enabled: Boolean) : this(null, null, changed, onSend, modifier, enabled, true)

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The restart path never reads isShowing or text, which that constructor leaves null. The
        // chip path needs both, hence the !! assertions.
        if (restart) {
            // sendButton takes the flags first and the modifier after the composer, unlike the
            // order of the stored fields.
            ChatComponents.sendButton(changed or 1, onSend, composer as Composer, modifier, flag)
        } else if (isShowing!!.value == true) {
            // Reached only when isShowing holds exactly true. A false or null value draws nothing.
            showText(text!!, composer)
        }
        return kotlin.Unit
    }
}

/** The video dialog's save button (variant 7: saves the pending video to the gallery), or the rerun of stopButton. */
class PairLambda private constructor(
    private val variant: Int, private val context: Context?, private val viewModel: ChatViewModel?, private val changed: Int,
    private val onStop: ResultProvider<*>?, private val modifier: Modifier?,
) : (Any?, Any?) -> Any? {
    /**
     * Leaves changed at 0 and onStop and modifier null. The variant passed in decides which body
     * invoke runs.
     */
    constructor(variant: Int, context: Context, viewModel: ChatViewModel) : this(variant, context, viewModel, 0, null, null)
    /**
     * Leaves context and viewModel null, so this form must not be given variant 7, where
     * viewModel!! would throw NullPointerException.
     */
    constructor(changed: Int, variant: Int, onStop: ResultProvider<*>?, modifier: Modifier?) : this(variant, null, null, changed, onStop, modifier)

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        if (variant == 7) {
            val vm = viewModel!!
            // The label is a plain String, so textButton wraps it in its own content lambda.
            textButton("保存到相册", composer) {
                // The URI is read when the button is clicked, not at composition, so the video
                // pending at that moment is saved. With none pending the click does nothing.
                val uri = vm.pendingVideoUri.value
                if (uri != null) GallerySave.save(vm, context!!, uri)
            }
        } else {
            ChatComponents.stopButton(onStop, modifier, composer as Composer, changed or 1)
        }
        return kotlin.Unit
    }
}

/** Shows text as the chat screen's Text calls do. */
internal fun showText(text: String, composer: Any?) {
    // Only the text and composer vary. Every other argument is zero, null or false, including the
    // three trailing int flags.
    TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer as Composer, 0, 0, 0)
}

/** A text button whose click runs onClick; its label is a text or a (scope, composer, changed) content. */
internal fun textButton(label: Any, composer: Any?, onClick: () -> Unit) {
    // A Function3 label is used as the content as is. Any other label is cast to String only when
    // that content runs, so a non-String label throws ClassCastException at composition, not here.
    val content = label as? Function3<*, *, *, *> ?: { _: Any?, c: Any?, _: Any? -> showText(label as String, c); kotlin.Unit }
    // onClick is adapted to a ResultProvider whose invoke runs it. The true argument and the two
    // trailing zero flags are the same for every caller.
    Buttons.textButton(object : ResultProvider<Unit> { override fun invoke() = onClick() }, null, true, null, null, null, null, null, content, composer as Composer, 0, 0)
}
