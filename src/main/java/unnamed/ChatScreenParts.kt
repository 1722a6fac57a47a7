package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.compose.runtime.DisposableEffectResult
import com.renrilin.app.domain.model.AiProvider
import com.renrilin.app.domain.model.ModelInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The chat screen's merged lambda classes (content lambdas, click handlers and effects that
 * ChatComponents creates): each does what its call site and names show, through the chat view model.
 */

/** A LaunchedEffect block: the composer's effect runner launches it as a suspend CoroutineScope.() -> Unit. */
abstract class SuspendEffect : BinaryLambda<Any?, Any?, Any?> {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun apply(first: Any?, second: Any?): Any? {
        val block: suspend () -> Unit = { run(first as CoroutineScope) }
        return (block as (Continuation<Unit>) -> Any?)(second as Continuation<Unit>)
    }
}

/** A slash command of the input bar's popup: what to type and what it does. */
class SlashCommand(@JvmField val trigger: String, @JvmField val description: String)

/** A request that the chat screen's confirm dialog asks the user about (its text is the dialog's title). */
interface ConfirmRequest {
    val text: String
}

/** The voice-input button's state: whether it listens (active), and what a tap does. */
class MicButtonState : BaseMicButtonState(), MicState

/** The message list's entries: a time divider (a gap over 5 minutes) or a message. */
class TimeDivider(@JvmField val timestamp: Long)

class MessageEntry(@JvmField val message: ChatMessage)

/** The list of entries as remembered: read-only. */
class FrozenList(items: List<Any?>) : List<Any?> by ArrayList(items)

/** The snackbar host of the chat screen: the notice it shows now. */
class NoticeHostState {
    @JvmField val current = SnapshotMutableStateImpl(null)

    suspend fun show(text: String) {
        current.value = text
        delay(3000)
        if (current.value == text) current.value = null
    }
}

/**
 * The confirm dialog's buttons (0 grant, 1 cancel: ComposeSlotContent's labels 6 and 7), the video dialog's close button (2) and
 * the usage-access hint's buttons (3 opens the usage-access settings, 4 closes: labels 16 and 17).
 */
class ViewModelLambda(private val viewModel: ChatViewModel, private val variant: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> textButton(ComposeSlotContent(6), composer) { viewModel.confirmPermission() }
            1 -> textButton(ComposeSlotContent(7), composer) { viewModel.dismissPermission() }
            3 -> {
                val context = (composer as Composer).consume(AndroidLocals.LOCAL_CONTEXT) as Context
                textButton(ComposeSlotContent(16), composer) {
                    context.startActivity(Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS))
                    viewModel.onPermissionGranted()
                }
            }
            4 -> textButton(ComposeSlotContent(17), composer) { viewModel.pendingHint.value = null }
            else -> textButton("关闭", composer) { viewModel.pendingVideoUri.value = null }
        }
        return Unit
    }
}

/** Dismissing the confirm dialog (1), the video dialog (2) or the usage-access hint (3). */
class ViewModelAction(private val viewModel: ChatViewModel, private val variant: Int) : ResultProvider<Unit> {
    override fun invoke() {
        when (variant) {
            1 -> viewModel.dismissPermission()
            3 -> viewModel.pendingHint.value = null
            else -> viewModel.pendingVideoUri.value = null
        }
    }
}

/** Dialog pieces that read a state: 3 and 6 cancel buttons (clear it), 4 the confirm request's text, 5 the video's address, 7 the text itself. */
class StateTextLambda(private val state: SnapshotMutableStateImpl, private val variant: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (variant) {
            3 -> textButton(ComposeSlotContent(19), composer) { state.value = false }
            6 -> textButton("取消", composer) { state.value = null }
            4 -> showText((state.value as? ConfirmRequest)?.text ?: "", composer)
            7 -> showText(state.value as String, composer)
            else -> showText("视频已生成：${state.value}", composer)
        }
        return Unit
    }
}

/** Flags of the screen: 7 opens the message menu, 8 closes it, 9 flips the text's expansion, 11 closes the model sheet, 12 the restart dialog, 14 the PC dialog. */
class StateToggle(private val state: SnapshotMutableStateImpl, private val variant: Int) : ResultProvider<Unit> {
    override fun invoke() {
        state.value = when (variant) {
            7 -> true
            9 -> state.value != true
            14 -> null
            else -> false
        }
    }
}

/** Texts of the PC dialog (0: the link state and the last error) and of collapsibleText (1: the whole text once expanded). */
class TextLambda(private val text: String, private val state: SnapshotMutableStateImpl, private val variant: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (variant == 0) {
            showText(text, composer)
            val error = state.value as String
            if (error.isNotEmpty()) showText(error, composer)
        } else {
            showText(if (state.value == true || text.length <= 120) text else text.take(120) + "…", composer)
        }
        return Unit
    }
}

/** The message menu: quote (primary) and undo the last round (secondary); each closes the menu (ProviderModelPanel's menu items, kind 3). */
class MenuContent(
    private val onPrimary: ResultProvider<*>?, private val onSecondary: ResultProvider<*>?, private val expanded: SnapshotMutableStateImpl, private val variant: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        ProviderModelPanel(onPrimary, onSecondary, expanded, 3).invoke(object : ScopeHolder {}, composer, 0)
}

/** A bubble's content: its images, the text (rendered as markdown for replies), the typing dots while a reply starts, the error. */
class BubbleContent(
    private val message: ChatMessage, private val streaming: Boolean, private val isUser: Boolean, private val showDetails: Boolean,
    private val onStopSpeaking: ResultProvider<*>?, private val onCopy: ResultProvider<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The message's images (a picked or generated file, or an address), above its text.
        for (image in message.attachments) AsyncImages.asyncImage(if (image.startsWith("/")) "file://$image" else image, null, null, composer as Composer, 0, 0)
        if (streaming && message.content.isEmpty()) {
            ChatComponents.typingIndicator(0, composer as Composer)
        } else if (isUser) {
            ChatComponents.collapsibleText(message.content, composer as Composer, 0)
        } else {
            MarkdownRenderer.Markdown(message.content, null, composer as Composer, 0)
        }
        if (message.error != null) showText("⚠️ " + message.error, composer)
        return Unit
    }
}

/** Resets the "copied" mark after a moment. */
class CopiedResetEffect(private val copied: StateValue, unused: Any?, private val variant: Int) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (copied.value == true) {
            delay(1500)
            (copied as SnapshotMutableStateImpl).value = false
        }
    }
}

/** The copy button (3: the message to the clipboard, marked copied) and the mic click (18: start listening in zh-CN). */
class TripleCallback(private val first: Any?, private val second: Any?, private val third: Any?, private val variant: Int) : ResultProvider<Unit> {
    override fun invoke() {
        if (variant == 3) {
            (first as Clipboard).setText((second as ChatMessage).content)
            (third as SnapshotMutableStateImpl).value = true
        } else {
            val recognizer = first as SpeechRecognizer? ?: return
            recognizer.setRecognitionListener(third as RecognitionListener)
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN")
            (third as SpeechResultListener).isListening.value = true
            recognizer.startListening(intent)
        }
    }
}

/** Whether the list shows its end (the scroll-to-bottom button hides then). */
class AtEndCheck(private val listState: ListState, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? = listState.atEnd()
}

/** Keeps the list at its end while new text arrives, if it was there. */
class AutoScrollEffect(private val listState: ListState, private val atEnd: StateValue, unused: Any?, private val variant: Int) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (atEnd.value == true) listState.scrollToEnd()
    }
}

/**
 * 5: shows the view model's latest notice in the snackbar host; 6: goes to the end when the user sends a message;
 * 13: probes the given providers; 21: cancels the job that a job slot held and waits for it.
 */
class LaunchedBlock(private val first: Any?, private val second: Any?, private val third: Any?, unused: Any?, private val variant: Int) : SuspendEffect() {
    constructor(first: Any?, second: Any?, unused: Any?, variant: Int) : this(first, second, null, unused, variant)

    override suspend fun run(scope: CoroutineScope) {
        if (variant == 13) {
            @Suppress("UNCHECKED_CAST")
            (first as ChatViewModel).providerHealth.verifyProviders(second as List<AiProvider>)
        } else if (variant == 21) {
            (first as kotlinx.coroutines.Job?)?.cancelAndJoin()
        } else if (variant == 5) {
            val notice = (second as ChatViewModel).notices.value.lastOrNull() ?: return
            (first as NoticeHostState).show(notice)
        } else if (first != null) {
            (second as ListState).scrollToEnd()
        }
    }
}

/** The scroll-to-bottom button. */
class ScrollToBottomLambda(private val variant: Int, private val scope: CoroutineScope, private val listState: ListState) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(visibilityScope: Any?, composer: Any?, changed: Any?): Any? {
        menuItem(ChatActionLambda(13, 0.toByte()), composer) { scope.launch { listState.scrollToEnd() } }
        return Unit
    }
}

/**
 * The message list's items: time dividers and message rows, each row wired to the view model
 * (copy, speak or stop, save an image, forward to the PC, quote, undo).
 */
class MessageListContent(
    private val items: List<*>, private val chatState: ChatUiState, private val viewModel: ChatViewModel, private val onSaveImage: Function1<Any?, Any?>?,
    private val pcConnected: Boolean, private val pcMessage: SnapshotMutableStateImpl, private val pcError: SnapshotMutableStateImpl, private val playingMessageId: SnapshotMutableStateImpl,
) : Function1<Any?, Any?>, LazyLists.Countable {
    override fun count() = items.size

    override fun invoke(scope: Any?): Any? {
        val composer = (scope as LazyItems).composer
        for (item in items) {
            if (item is TimeDivider) {
                showText(ChatComponents.dateTimeFormat.format(java.util.Date(item.timestamp)), composer)
                continue
            }
            val message = (item as MessageEntry).message
            val speaking = playingMessageId.value == message.id
            val streaming = chatState.streamingMessage?.id == message.id
            ChatComponents.messageItem(message, streaming, null, onSaveImage, false, action { viewModel.stopSpeaking() }, true,
                action { pcError.value = ""; pcMessage.value = message }, speaking,
                action { if (speaking) viewModel.stopSpeaking() else viewModel.speak(message) },
                action { viewModel.inputText.value = "> " + message.content.lines().first() + "\n" },
                action { viewModel.undoGeneration() }, composer, 0)
        }
        return Unit
    }

    private fun action(block: () -> Unit) = object : ResultProvider<Unit> {
        override fun invoke() = block()
    }
}

/** The PC dialog's confirm button: forwards the held message to the PC when linked, else says so. */
class PcDialogConfirm(private val viewModel: ChatViewModel, private val pcConnected: Boolean, private val error: SnapshotMutableStateImpl, private val held: SnapshotMutableStateImpl) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        textButton("发送", composer) {
            val message = held.value as ChatMessage?
            if (!pcConnected) {
                error.value = "PC 未连接"
            } else if (message != null) {
                viewModel.forwardToPc(message)
                held.value = null
            }
        }
        return Unit
    }
}

/** The model sheet's title with its close button. */
class SheetHeaderLambda(private val variant: Int, private val onClose: ResultProvider<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        showText("切换模型（本会话生效）", composer)
        textButton("关闭", composer) { onClose?.invoke() }
        return Unit
    }
}

/** The model sheet: each provider with its state and its models (a tap selects one), refresh, retry and the providers' screen. */
class SheetContentLambda(
    private val chatState: ChatUiState, private val loading: Boolean, private val onRetry: ResultProvider<*>?, private val statuses: Map<*, *>,
    private val onSelect: BinaryLambda<*, *, *>?, private val onProviders: ResultProvider<*>?, private val onRefresh: ResultProvider<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (loading) showText("正在检测服务商…", composer)
        for (provider in chatState.providers) {
            val status = statuses[provider.id]
            showText(provider.name + when (status) {
                is HealthStatus.Failure -> "（${status.message}）"
                is HealthStatus.Success -> "（可用）"
                else -> ""
            }, composer)
            if (status is HealthStatus.Failure) textButton(ComposeSlotContent(11), composer) { onRetry?.invoke() }
            for (model in provider.models) {
                ChatComponents.modelCard(provider, model, provider.id == chatState.providerId && model.id == chatState.modelId, true, onSelect,
                    composer as Composer, 0)
            }
        }
        textButton("刷新", composer) { onRefresh?.invoke() }
        textButton("管理服务商", composer) { onProviders?.invoke() }
        return Unit
    }
}

/** A model row's click: selects (provider, model). */
class ModelSelectCallback(private val onSelect: BinaryLambda<*, *, *>?, private val provider: AiProvider, private val model: ModelInfo, private val variant: Int) :
    ResultProvider<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as BinaryLambda<Any?, Any?, Any?>?)?.invoke(provider, model)
    }
}

/** 0: the sheet's select (the provider and model for this chat, as /model sets them; closes the sheet); 1: the restart dialog's confirm button (/new). */
class ModelSelectAction(private val viewModel: ChatViewModel, private val state: SnapshotMutableStateImpl, private val variant: Int) : BinaryLambda<Any?, Any?, Any?> {
    override fun apply(first: Any?, second: Any?): Any? {
        if (variant == 0) {
            viewModel.viewModelScopeLaunch { viewModel.switchModel((second as ModelInfo).id, (first as AiProvider).id) }
            state.value = false
        } else {
            textButton(ComposeSlotContent(18), first) {
                state.value = false
                viewModel.send("/new")
            }
        }
        return Unit
    }
}

/** Refreshes the providers' states: 1 every provider, 2 a retry from the sheet. */
class RefreshProvidersAction(private val viewModel: ChatViewModel, private val state: SnapshotMutableStateImpl, private val variant: Int) : ResultProvider<Unit> {
    override fun invoke() = viewModel.refreshProviders(false)
}

/** When the model sheet opens: probes the providers whose state is missing or old (ImageSaveContinuation's label 0). */
class RefreshEffect(private val viewModel: ChatViewModel, private val uiState: SnapshotMutableStateImpl, unused: Any?, private val variant: Int) : SuspendEffect() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        (ImageSaveContinuation(viewModel, uiState, null, 0) as suspend CoroutineScope.() -> Any?).invoke(scope)
    }
}

/** Keeps the status chip's shown flag in step with visible. */
class VisibilitySyncEffect(private val visible: Boolean, private val isShowing: SnapshotMutableStateImpl, unused: Any?) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        isShowing.value = visible
    }
}

/** Hands text on: a suggestion to send (0), an image to save (1). */
class SendTextAction(private val target: Function1<Any?, Any?>?, private val text: String, private val variant: Int) : ResultProvider<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (target as Function1<Any?, Any?>?)?.invoke(text)
    }
}

/** The speech recognizer's listener: the recognized text goes to onSendAction; listening ends on results or error. */
class SpeechResultListener(@JvmField val isListening: SnapshotMutableStateImpl, private val join: Function1<Any?, Any?>, private val onSendAction: Function1<Any?, Any?>) :
    RecognitionListener {
    @Suppress("UNCHECKED_CAST")
    override fun onResults(results: Bundle?) {
        isListening.value = false
        val text = (join as Function1<Any?, Any?>).invoke(results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)) as String
        if (text.isNotBlank()) (onSendAction as Function1<Any?, Any?>).invoke(text)
    }

    override fun onError(error: Int) {
        isListening.value = false
    }

    override fun onReadyForSpeech(params: Bundle?) {}
    override fun onBeginningOfSpeech() {}
    override fun onRmsChanged(rmsdB: Float) {}
    override fun onBufferReceived(buffer: ByteArray?) {}
    override fun onEndOfSpeech() {}
    override fun onPartialResults(partialResults: Bundle?) {}
    override fun onEvent(eventType: Int, params: Bundle?) {}
}

/** The mic permission's result: the wait ends; granted, listening starts at the next tap. */
class MicPermissionCallback(private val variant: Int, private val join: Function1<Any?, Any?>, private val awaiting: SnapshotMutableStateImpl) : Function1<Any?, Any?> {
    override fun invoke(granted: Any?): Any? {
        awaiting.value = false
        return Unit
    }
}

/** The mic button: listens when the microphone is allowed, else asks for it. */
class MicToggleAction(
    private val context: Context, private val onMicClick: ResultProvider<*>, private val permission: ResultLauncher, private val awaiting: SnapshotMutableStateImpl,
    private val variant: Int,
) : ResultProvider<Unit> {
    override fun invoke() {
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            onMicClick.invoke()
        } else {
            awaiting.value = true
            permission.launch(Manifest.permission.RECORD_AUDIO, null)
        }
    }
}

/** Destroys the speech recognizer when the input bar leaves. */
class RecognizerDisposer(private val variant: Int, private val recognizer: SpeechRecognizer?) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
            recognizer?.destroy()
        }
    }
}

/** Asks for the permission that the confirm dialog granted (permissionRequest), then clears the request. */
class FileRequestEffect(private val request: SnapshotMutableStateImpl, private val launcher: ResultLauncher, unused: Any?) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val permission = request.value as String? ?: return
        launcher.launch(permission, null)
    }
}

/** 0: the input text follows the view model's (the restored draft); 1: the model sheet opens when the view model asks. */
class ViewModelEffect(private val viewModel: ChatViewModel, private val state: SnapshotMutableStateImpl, unused: Any?, private val variant: Int) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (variant == 0) {
            viewModel.inputText.collect { state.value = it }
        } else {
            viewModel.modelSheetRequests.collect { state.value = true }
        }
    }
}

/** A button whose content is one of ChatActionLambda's labels. */
internal fun menuItem(label: ChatActionLambda, composer: Any?, onClick: () -> Unit) {
    IconButtonKt.IconButton(object : NoArgFunction {
        override fun apply(): Any {
            onClick()
            return Unit
        }
    }, null, true, null, null, label, composer as Composer, 0, 0)
}

/** Saves an image to the gallery: needs the storage permission below Android 10; the result is a notice. */
object GallerySave {
    @JvmStatic
    fun save(viewModel: ChatViewModel, context: Context, uri: String) {
        viewModel.viewModelScopeLaunch {
            val text = try {
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO, ImageSaveContinuation(uri, context, null, 4) as suspend CoroutineScope.() -> Any?) as String
            } catch (e: Exception) {
                e.message ?: "写入相册失败"
            }
            viewModel.showMessage(text)
        }
    }

    @JvmStatic
    fun needsPermission(context: Context) = Build.VERSION.SDK_INT < 29 &&
        context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
}

/** The storage permission's result: saves the image that waited for it. */
class SaveImagePermissionCallback(
    private val viewModel: ChatViewModel, private val pending: SnapshotMutableStateImpl, private val scope: CoroutineScope, private val context: Context, private val variant: Int,
) : Function1<Any?, Any?> {
    override fun invoke(granted: Any?): Any? {
        val uri = pending.value as String? ?: return Unit
        pending.value = null
        if (granted == true) GallerySave.save(viewModel, context, uri) else viewModel.showMessage("未授予存储权限，无法保存图片")
        return Unit
    }
}

/** A message's save-image button: saves at once, or first asks for the storage permission. */
class SaveImageAction(
    private val context: Context, private val launcher: ResultLauncher, private val scope: CoroutineScope, private val viewModel: ChatViewModel,
    private val pending: SnapshotMutableStateImpl, private val variant: Int,
) : Function1<Any?, Any?> {
    override fun invoke(uri: Any?): Any? {
        if (GallerySave.needsPermission(context)) {
            pending.value = uri
            launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE, null)
        } else {
            GallerySave.save(viewModel, context, uri as String)
        }
        return Unit
    }
}

/** The scaffold's content: the message list (its sends and saves go to the view model). */
class ChatBodyLambda(
    private val viewModel: ChatViewModel, private val onSetup: ResultProvider<*>?, private val onSaveImage: Function1<Any?, Any?>, private val uiState: SnapshotMutableStateImpl,
    private val inputText: SnapshotMutableStateImpl, private val generating: SnapshotMutableStateImpl,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val send = object : Function1<Any?, Any?> {
            override fun invoke(text: Any?): Any? = viewModel.send(text as String)
        }
        val pcConnected = ComposeHelpers.collectAsState(viewModel.isPcConnected, composer as Composer).value as Boolean
        ChatComponents.messageList(uiState.value as ChatUiState, viewModel, onSetup, send, onSaveImage, pcConnected, composer, 0)
        return Unit
    }
}

/** The scaffold's bottom bar: ComposableLambdaGroup's kind 6, the input bar; typing keeps the text (and the draft). */
class InputBarLambda(private val viewModel: ChatViewModel, private val uiState: SnapshotMutableStateImpl, private val inputText: SnapshotMutableStateImpl, private val variant: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = ComposableLambdaGroup(viewModel, uiState, inputText, variant).invoke(composer, changed)
}

/** The scaffold's snackbar host: the notice shown now. */
class NoticeHostLambda(private val host: NoticeHostState, private val variant: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val notice = host.current.value as String?
        if (notice != null) showText(notice, composer)
        return Unit
    }
}
