/*
 * Drives one conversation's chat screen. It restores and stores the input draft, and merges the
 * stored conversation, messages and settings with the in-memory streaming bubble, notices and
 * generating flag into one ChatUiState. Sending goes through send, which handles slash commands or
 * inserts the user message and then either opens an app parsed by the model or starts a reply.
 * Replies and image or video generation run inside launchGeneration, and their job is kept in
 * generationJob, where send, undo and stop check or cancel it. Device commands come back through
 * executeCommand, which writes the result into the chat and continues the completion, pausing on
 * pendingPermission or pendingHint when access is missing.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renrilin.app.data.remote.ApiMessage
import com.renrilin.app.data.remote.ChatCompletionRequest
import com.renrilin.app.data.remote.PcLink
import com.renrilin.app.data.repo.DeviceAppAction
import com.renrilin.app.data.settings.AppSettings
import com.renrilin.app.data.settings.SettingsStore
import com.renrilin.app.domain.model.AiProvider
import com.renrilin.app.domain.model.DeviceCommand
import com.renrilin.app.domain.model.ModelInfo
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * The conversation id is read from the saved state, and every other dependency is passed in. The
 * ActionHost role is met by perform, which runs a reply for the conversation as it stands.
 */
class ChatViewModel(
    savedStateHandle: SavedStateHandle,
    val chatRepository: ChatRepository,
    val settingsRepository: SettingsStore,
    val apiClient: ChatApiClient,
    private val videoApi: MediaGenerationApi,
    private val appLauncher: AppLauncher,
    private val pcLink: PcLink,
    private val pcUdpClient: PcUdpClient,
    private val modelProviderRepository: ModelProviderRepository,
    private val textSpeaker: TextSpeaker,
    private val deviceControl: DeviceToolExecutor
) : ViewModel(), ActionHost {
    /**
     * Holds the latest reply, image or video job. send and undoGeneration refuse to act while it
     * is active, and stopGeneration and onCleared cancel it.
     */
    private var generationJob: Job? = null
    /**
     * Only the newest draft write matters, so saveDraft cancels the previous one before launching
     * the next.
     */
    private var draftJob: Job? = null

    /** 最近一次已落库的输入草稿 */
    private var savedDraft: String? = null

    /**
     * Read once at construction; every repository call in this class is keyed by this value.
     */
    val conversationId: String = savedStateHandle["conversationId"] ?: ""

    /**
     * Mirrors the text box. saveDraft updates it on every edit, and onCleared compares it with
     * savedDraft to decide whether a last write is needed.
     */
    val inputText = MutableStateFlow("")

    /**
     * Also exposed to the screen as providerStatuses.
     */
    val providerModels = modelProviderRepository.healthStatusesView

    init {
        // 恢复本会话未发送的输入草稿
        viewModelScope.launch {
            // The read is asynchronous, and inputText is set only after it returns.
            val draft = chatRepository.getDraft(conversationId)
            // Recording the stored text lets onCleared skip rewriting a draft that has not
            // changed.
            savedDraft = draft
            inputText.value = draft
        }
    }

    /**
     * True when either pcLink or the UDP client reports a connection. It starts as false, and
     * sharing stops 5 seconds after the last collector leaves.
     */
    val isPcConnected: StateFlow<Boolean> = combine(
        pcLink.connected,
        pcUdpClient.connected
    ) { linkConnected, udpConnected -> linkConnected || udpConnected }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    /**
     * The assistant bubble being produced. launchGeneration and the image and video paths set it
     * back to null when they end, which removes the bubble from uiState.
     */
    val streamingMessage = MutableStateFlow<ChatMessage?>(null)
    /**
     * Toast texts; this class only ever appends to the list with +=.
     */
    val notices = MutableStateFlow<List<String>>(emptyList())

    val pendingRequest = MutableStateFlow<String?>(null)

    // ── 设备指令（command_calling）───────────────────────────────────

    /** 缺权限而未执行的 (指令, 参数)，用户授权后重试 */
    private var pendingCommand: Pair<DeviceCommand, JsonObject>? = null

    /** 待授权的敏感指令：非 null 时 UI 弹窗引导授权 */
    @JvmField
    val pendingPermission = MutableStateFlow<PermissionRationale?>(null)

    /**
     * 缺权限但无需重发（如读 App 使用情况）的提示：非 null 时 UI 弹窗，仅"前往设置"，
     * 用户开启后手动重发原问题。
     */
    val pendingHint = MutableStateFlow<String?>(null)

    /** 已连续调用设备指令的轮数，达到 5 次后不再继续调用 */
    var commandRounds = 0

    /**
     * The same flag is exposed as isSending and generating, and it also feeds uiState.
     */
    val isGenerating = MutableStateFlow(false)

    val commandChannel = Channel<DeviceCommand>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each command to only one collector, even when several collect.
     */
    val commandFlow = commandChannel.receiveAsFlow()

    /**
     * Six sources are combined in two groups of three and destructured as Triples. isLoading turns
     * false once every source has emitted, and until then the positional initial state reports
     * loading as true.
     */
    @JvmField
    val uiState: StateFlow<ChatUiState> = combine(
        combine(
            chatRepository.observeConversation(conversationId),
            chatRepository.observeMessages(conversationId),
            settingsRepository.settingsFlow
        ) { conversation, history, settings -> Triple(conversation, history, settings) },
        combine(streamingMessage, notices, isGenerating) { streaming, toasts, generating ->
            Triple(streaming, toasts, generating)
        }
    ) { (conversation, history, settings), (streaming, toasts, generating) ->
        ChatUiState(
            isLoading = false,
            conversation = conversation,
            messages = history,
            streamingMessage = streaming,
            isGenerating = generating,
            toasts = toasts,
            settings = settings
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        ChatUiState(
            true, null, emptyList(), null, false, false, "", "", false, false, false, true, false, false,
            0.7, emptyList(), emptyList(), "", ""
        )
    )

    /**
     * The id of the message being read aloud, also exposed as playingMessageId.
     */
    val speakingId = textSpeaker.speakingId

    private val resultCache = LinkedHashMap<String, String>()

    /**
     * The parser is built on first access through json. ignoreUnknownKeys lets objects that carry
     * extra fields still decode.
     */
    private val lazyJson = lazy { Json { ignoreUnknownKeys = true } }

    @OptIn(DelicateCoroutinesApi::class)
    override fun onCleared() {
        // The generation is cancelled first, and its catch and finally blocks still reset the
        // flags and store partial messages.
        generationJob?.cancel()
        val text = inputText.value
        // Only a draft that differs from the last stored one is written.
        if (text != savedDraft) {
            // ViewModel 已销毁，草稿改在全局作用域中保存
            GlobalScope.launch {
                // This write is tied to no lifecycle, so it can finish after the screen is gone.
                chatRepository.saveDraft(conversationId, text)
            }
        }
    }

    fun undoGeneration() {
        // Undo is refused while a job runs, so the exchange being streamed is never deleted under
        // it.
        if (generationJob?.isActive == true) {
            notices.value += "请先停止生成再撤销"
            return
        }
        viewModelScope.launch {
            chatRepository.deleteLastExchange(conversationId)
        }
    }

    /**
     * Called on every edit. inputText changes at once, while the stored draft follows only when a
     * write is not cancelled by the next edit.
     */
    fun saveDraft(content: String) {
        inputText.value = content

        // 取消上一次的草稿落库任务，只保留最新输入
        draftJob?.cancel()
        draftJob = viewModelScope.launch {
            chatRepository.saveDraft(conversationId, content)
            // savedDraft is set only after the write returns, so after a cancelled write onCleared
            // still sees a difference and stores the text.
            savedDraft = content
        }
    }

    /**
     * Clears both the hint and the stored command without running it; the user resends the
     * question after enabling access.
     */
    fun onPermissionGranted() {
        pendingHint.value = null
        pendingCommand = null
        notices.value += "开启权限后，请重新发送你的问题即可执行该指令"
    }

    fun retryPendingCommand() {
        // Acts only while a permission dialog is showing. A second call finds the dialog closed
        // and does nothing.
        pendingPermission.value ?: return
        pendingPermission.value = null
        val pending = pendingCommand
        // pendingCommand is cleared before the replay, so the command runs at most once from here.
        pendingCommand = null
        viewModelScope.launch {
            if (pending != null) {
                executeCommand(pending.first, pending.second)
            }
        }
    }

    /** 让 AI 基于当前会话继续回复 */
    fun startCompletion() {
        // The new job replaces generationJob, so stopGeneration and send now track this reply.
        generationJob = launchGeneration {
            runSendMessage()
        }
    }

    /** 启动一次生成任务，运行期间标记为生成中 */
    fun launchGeneration(block: suspend () -> Unit): Job {
        // isGenerating and the streamed reply are reset in finally, so they clear on success,
        // failure and cancellation alike.
        return viewModelScope.launch {
            isGenerating.value = true
            try {
                block()
            } finally {
                isGenerating.value = false
                streamingMessage.value = null
            }
        }
    }

    /**
     * Runs one device command the model asked for and feeds the outcome back into the conversation
     * as input for the next completion.
     */
    suspend fun executeCommand(
        command: DeviceCommand,
        args: JsonObject
    ) {
        @Suppress("UNCHECKED_CAST")
        val result = withContext(Dispatchers.IO, CoroutineTask(this, command, args as kotlin.jvm.internal.markers.KMappedMarker, null, 0) as suspend CoroutineScope.() -> ToolResult)

        // Success and failure become text. The two permission cases store the command and return
        // without writing a message, so the conversation waits for the user.
        val resultText = when (result) {
            is SuccessResult -> {
                // A blank displayName falls back to the command name. For example, a blank label
                // on get_current_time gives "[设备指令结果] get_current_time：" followed by the output.
                val name = command.displayName.ifBlank { command.name }
                "[设备指令结果] $name：\n${result.output}"
            }
            is FailureResult -> {
                val name = command.displayName.ifBlank { command.name }
                "[设备指令结果] $name 执行失败：${result.error}"
            }
            is PermissionNeeded -> {
                // 敏感指令缺权限 → 弹通用对话框引导授权，用户同意后再执行
                pendingCommand = command to args
                val permission = result.permission
                val action = command.displayName.ifBlank { command.name }
                // Only three permissions have their own purpose text; any other permission gets
                // the generic line.
                val purpose = when (permission) {
                    "android.permission.WRITE_CALENDAR" -> "写入日历日程，用于 AI 创建会议/提醒"
                    "android.permission.READ_CALENDAR" -> "读取你的日历日程，用于回答日程相关问题"
                    "android.permission.ACCESS_FINE_LOCATION" -> "获取你的位置，用于查询当地实时天气"
                    else -> "执行该指令需要此权限"
                }
                // A non-null value opens the confirm dialog. confirmPermission then asks Android
                // for this permission, and retryPendingCommand reruns the stored command.
                pendingPermission.value = PermissionRationale(
                    permission,
                    action,
                    purpose
                )
                return
            }
            is UsageAccessNeeded -> {
                // 缺少使用情况访问权限：弹窗引导开启，用户开启后手动重发原问题
                pendingCommand = command to args
                // The stored command is not replayed here, because onPermissionGranted clears it;
                // the user must resend the question.
                pendingHint.value =
                    "执行「读取App使用情况」需要开启「使用情况访问」权限。是否前往设置开启？开启后请重新发送你的问题。"
                return
            }
        }

        // The result goes back as a USER-role message so the next completion reads it as input.
        // Its prefix is the one the device-command prompt tells the model to expect.
        val resultMessage = ChatMessage(
            id = UUID.randomUUID().toString(),
            conversationId = conversationId,
            role = MessageRole.USER,
            content = resultText,
            createdAt = System.currentTimeMillis()
        )
        chatRepository.insertMessage(resultMessage)
        chatRepository.touchConversation(conversationId)

        // Below 5 rounds the reply simply continues. Otherwise a limit message asks the model to
        // answer from the results already gathered.
        if (commandRounds < 5) {
            startCompletion()
            return
        }

        val limitMsg = ChatMessage(
            id = UUID.randomUUID().toString(),
            conversationId = conversationId,
            role = MessageRole.USER,
            content = "[设备指令结果] 指令调用次数已达上限（5 次），请基于以上已获取的结果直接回答用户的问题。",
            createdAt = System.currentTimeMillis()
        )
        chatRepository.insertMessage(limitMsg)
        // The limit message is inserted and a notice shown before the final completion starts.
        notices.value += "连续指令调用已达上限（5 次）"
        startCompletion()
    }

    // ── 图像/视频生成 ───────────────────────────────────────────────

    fun startImageGeneration(
        provider: AiProvider,
        model: String,
        assistantMsg: ChatMessage
    ) {
        generationJob = launchGeneration {
            generateImage(provider, model, assistantMsg)
        }
    }

    /**
     * Picks a reference image, shows a placeholder bubble, then stores the generated images as the
     * assistant message. Cancellation and errors each end in a stored message as well.
     */
    suspend fun generateImage(
        provider: AiProvider,
        model: String,
        assistantMsg: ChatMessage,
        refinedPrompt: String? = null,
        useReference: Boolean? = null
    ) {
        val history = chatRepository.listMessages(conversationId)
        val lastUser = history.lastOrNull { it.role == MessageRole.USER }
        // A picture attached to the latest user message takes priority and is encoded for
        // image-to-image generation.
        val userImage = lastUser?.attachments?.firstOrNull()
        val referenceImage: String? = if (userImage != null) {
            // 图生图：用户本轮附带的图片
            ImageEncoder.encode(userImage)
        } else {
            val lastImage = history
                .lastOrNull { it.role == MessageRole.ASSISTANT && it.attachments.isNotEmpty() }
                ?.attachments?.firstOrNull()
            // useReference, when given, overrides the keyword check. Otherwise any edit keyword
            // found in the last user text counts; for example, "把背景换成海边" contains "背景" and "换", so
            // the last generated image becomes the reference.
            val wantsEdit = useReference ?: editKeywords.any { (lastUser?.content ?: "").contains(it) }
            // Without an earlier generated image, an edit request falls back to plain generation
            // with no reference.
            if (wantsEdit && lastImage != null) {
                // 修改类描述：以上一张生成的图片为参考
                withContext(Dispatchers.IO) {
                    videoApi.loadImage(lastImage)
                }
            } else {
                null
            }
        }

        streamingMessage.value = assistantMsg.copy(
            content = if (referenceImage != null) "🎨 正在参考图片生成…" else "🎨 正在生成图片…"
        )

        try {
            // A non-blank refinedPrompt is used as is. Otherwise up to six recent non-blank user
            // texts are joined with "；", so ["一只猫", "换成蓝色"] gives "一只猫；换成蓝色". An empty join throws
            // and lands in the error branch.
            val prompt = refinedPrompt?.takeIf { it.isNotBlank() }
                ?: collectUserPrompts(history).joinToString("；").also {
                    if (it.isBlank()) throw IOException("请先输入绘画描述")
                }
            val images = withContext(Dispatchers.IO) {
                videoApi.generateImage(provider, model, prompt, referenceImage)
            }
            // The content is emptied so the bubble shows only the images. isHidden also keeps this
            // blank assistant message out of later requests.
            saveMessage(assistantMsg.copy(content = "", attachments = images, status = MessageStatus.DONE))
            // NonCancellable lets the reset run even if the job was cancelled in the meantime.
            withContext(NonCancellable) {
                streamingMessage.value = null
            }
        } catch (ex: CancellationException) {
            val current = streamingMessage.value
            // Attachments already present on the streaming bubble are kept as a finished message;
            // otherwise an interruption note is stored.
            if (current != null && current.attachments.isNotEmpty()) {
                saveMessage(current.copy(status = MessageStatus.DONE))
            } else {
                saveMessage(assistantMsg.copy(content = "🎨 图片生成已中断", status = MessageStatus.DONE))
            }
            withContext(NonCancellable) {
                streamingMessage.value = null
            }
            // Rethrown so the coroutine still ends as cancelled.
            throw ex
        } catch (ex: Throwable) {
            // The error text is the exception message or, if it has none, the class name. A
            // message-less SocketTimeoutException, for example, is stored as
            // "SocketTimeoutException".
            val error = ex.message ?: ex.javaClass.simpleName
            saveMessage(assistantMsg.copy(content = "", status = MessageStatus.ERROR, error = error))
            withContext(NonCancellable) {
                streamingMessage.value = null
            }
        }
    }

    /**
     * Stores the message even during cancellation, then reads it aloud when auto-speak is on and
     * the text is a real assistant reply.
     */
    suspend fun saveMessage(message: ChatMessage) {
        withContext(NonCancellable) {
            chatRepository.upsertMessage(message)
        }

        val content = message.content
        // Assistant texts that begin with one of these markers count as status lines and are never
        // spoken, for example "🎬 视频生成已中断".
        val isInternalStatus = message.role != MessageRole.USER && (
            content.startsWith("🎨 优化后的绘画提示词：\n\n") ||
                content.startsWith("🔧") ||
                content.startsWith("✅") ||
                content.startsWith("🎨") ||
                content.startsWith("🎬")
            )
        if (message.role == MessageRole.USER || content.isBlank() || isInternalStatus) return

        // A settings read that fails counts as auto-speak off.
        val autoSpeak = runCatching { settingsRepository.settingsFlow.first().autoSpeak }.getOrDefault(false)
        if (autoSpeak) {
            textSpeaker.speak(message.id, content)
        }
    }

    suspend fun generateVideo(
        provider: AiProvider,
        model: String,
        assistantMsg: ChatMessage
    ) {
        streamingMessage.value = assistantMsg.copy(
            content = "🎬 视频生成任务已提交…"
        )

        try {
            // Only the latest user text is the prompt; earlier messages are not merged as they are
            // for images.
            val history = chatRepository.listMessages(conversationId)
            val prompt = history.lastOrNull { it.role == MessageRole.USER }?.content ?: ""
            if (prompt.isBlank()) throw IOException("请先输入视频内容描述")
            val videoUrl = withContext(Dispatchers.IO) {
                // Each progress callback replaces the bubble's content with the newest progress
                // text.
                videoApi.generateVideo(provider, model, prompt) { progress ->
                    streamingMessage.value = assistantMsg.copy(content = progress)
                }
            }
            // The dialog address is set before the message is stored, so the video can open at
            // once.
            pendingVideoUri.value = videoUrl
            saveMessage(
                assistantMsg.copy(
                    content = "[🎬 视频已生成，点击播放]($videoUrl)",
                    status = MessageStatus.DONE
                )
            )
            withContext(NonCancellable) {
                streamingMessage.value = null
            }
        } catch (ex: CancellationException) {
            // Unlike the image path, nothing partial is kept on cancellation, only the
            // interruption note.
            saveMessage(assistantMsg.copy(content = "🎬 视频生成已中断", status = MessageStatus.DONE))
            withContext(NonCancellable) {
                streamingMessage.value = null
            }
            throw ex
        } catch (ex: Throwable) {
            val error = ex.message ?: ex.javaClass.simpleName
            saveMessage(assistantMsg.copy(content = "", status = MessageStatus.ERROR, error = error))
            withContext(NonCancellable) {
                streamingMessage.value = null
            }
        }
    }

    fun appendStatus(message: String) {
        notices.value += message
    }

    // ── actions ───────────────────────────────────────────────────

    suspend fun parseDeviceAction(userMessage: String): DeviceAppAction? {
        // Asks the global model, ignoring any conversation override, whether the text means
        // opening or searching an app. Any thrown failure, an unconfigured model or a reply with
        // no JSON object yields null.
        return runCatching {
            val settings = settingsRepository.settingsFlow.first()
            val resolved = resolveProviderModel(settings, null)
            if (!resolved.isConfigured()) return null
            val request = ChatCompletionRequest(
                resolved.model,
                listOf(
                    ApiMessage.create("system", systemPrompt),
                    ApiMessage.create("user", userMessage)
                ),
                0.0,
                null
            )

            // The streamed tokens are gathered into one string before parsing.
            val fullText = buildString {
                apiClient.stream(request, resolved.provider).collect { token ->
                    append(token)
                }
            }

            // The span from the first "{" to the last "}" is decoded, so text around the JSON is
            // ignored; for example, 'ok {"app":"zhihu"} done' yields '{"app":"zhihu"}'.
            val jsonStart = fullText.indexOf('{')
            val jsonEnd = fullText.lastIndexOf('}')
            if (jsonStart < 0 || jsonEnd < 0 || jsonEnd < jsonStart) return null

            val action = AppLauncher.json.decodeFromString(
                DeviceAppAction.serializer(),
                fullText.substring(jsonStart, jsonEnd + 1)
            )
            // The value validate returns becomes the function's result.
            appLauncher.validate(action)
        }.getOrNull()
    }

    // ── send, stop, slash commands ────────────────────────────────

    var isSending: Boolean
        get() = isGenerating.value
        set(value) {
            // Writes the same flag launchGeneration sets, so the change also reaches uiState and
            // generating.
            isGenerating.value = value
        }

    /** The names the screen reads. */
    @JvmField val generating: StateFlow<Boolean> = isGenerating
    @JvmField val playingMessageId: StateFlow<String?> = speakingId
    @JvmField val providerStatuses: StateFlow<Map<String, HealthStatus>> = providerModels

    /** The model probing, as the model sheet's refresh reads it. */
    @JvmField val providerHealth: ModelProviderRepository = modelProviderRepository

    /** The permission to ask Android for once the user agreed in the confirm dialog. */
    @JvmField val permissionRequest = MutableStateFlow<String?>(null)

    /** A generated video's address while the video dialog shows. */
    @JvmField val pendingVideoUri = MutableStateFlow<String?>(null)

    /** "/model" alone asks the screen to open its model sheet. */
    val modelSheetRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The streamed reply's bubble under the name the video progress callback writes. */
    @JvmField val progressMessage = streamingMessage

    /** The command that waits for a permission, as the permission result takes it; cleared, the request ends too. */
    var pendingPair: ValuePair?
        get() = pendingCommand?.let { ValuePair(it.first, it.second) }
        set(value) {
            // The values are cast back to the typed pair, and a value of another type throws
            // ClassCastException. Clearing the pair also withdraws the Android permission request.
            pendingCommand = value?.let { Pair(it.first as DeviceCommand, it.second as JsonObject) }
            if (value == null) permissionRequest.value = null
        }

    /** The confirm dialog's grant: asks Android for the permission. */
    fun confirmPermission() {
        // Null when no dialog is pending, which also clears any earlier request.
        permissionRequest.value = pendingPermission.value?.permission
    }

    /** The confirm dialog's cancel: the command is dropped. */
    fun dismissPermission() {
        // Closes the dialog and drops the stored command; nothing is retried.
        pendingPermission.value = null
        pendingCommand = null
    }

    fun showMessage(text: String) {
        notices.value += text
    }

    fun speak(message: ChatMessage) = textSpeaker.speak(message.id, message.content)

    fun stopSpeaking() = textSpeaker.stop()

    /** Sends a reply to the linked PC to run there, over the UDP session while it is paired (as the remote chat sends), else the link. */
    fun forwardToPc(message: ChatMessage) {
        if (pcUdpClient.connectionStateFlow.value is PcConnected) pcUdpClient.sendChat(conversationId, message.content, null, null)
        else pcLink.sendChat(conversationId, message.content, null, null)
        notices.value += "已发送到 PC"
    }

    /** Probes the providers (only those whose state is missing or old when onlyStale). */
    fun refreshProviders(onlyStale: Boolean) {
        viewModelScope.launch {
            // Only AiProvider entries are probed.
            val providers = settingsRepository.settingsFlow.first().providers.filterIsInstance<AiProvider>()
            // With onlyStale false every provider is probed; with true only those that
            // needsRefresh flags.
            modelProviderRepository.verifyProviders(providers.filter { !onlyStale || modelProviderRepository.needsRefresh(it) })
        }
    }

    fun viewModelScopeLaunch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)

    /** The device-command runner; its context holds device_logs/. */
    val deviceTools get() = deviceControl
    val json get() = lazyJson.value

    /** Whether a polished prompt asked to edit the last image, by the prompt message's id. */
    val useReferenceMap = HashMap<String, Boolean>()

    /** The user's drawing requests of this conversation that the prompt polish merges. */
    fun collectRequirements(all: List<ChatMessage>): List<ChatMessage> =
        all.filter { it.role == MessageRole.USER && it.content.isNotBlank() }.takeLast(6)

    /** The send job: the reply to the conversation as it stands. */
    override suspend fun perform() = runSendMessage()

    /**
     * The screen's send: a slash command, an app to open ("打开 b站 搜索 …"), or a message that the
     * model answers. Refused while a reply is being generated.
     */
    fun send(content: String, images: List<String> = emptyList()) {
        val text = content.trim()
        // Whitespace-only text with no images is ignored, but images alone still send with empty
        // text.
        if (text.isEmpty() && images.isEmpty()) return
        if (generationJob?.isActive == true) {
            notices.value += "正在生成回复，请先停止"
            return
        }
        // The draft is cleared before dispatch, so even a slash command empties the stored input.
        saveDraft("")
        // Only the first word selects the command, so "/model abc" matches "/model" while "hello
        // /new" is sent as a normal message.
        when (text.substringBefore(' ')) {
            "/new" -> viewModelScope.launch {
                // The current history is processed first. Then a SummaryRequest carrying no first
                // value, the current time and this conversation id is performed against the
                // repository's database.
                CompressedMessagesTask(chatRepository.listMessages(conversationId), this@ChatViewModel).run()
                DatabaseUtils.performSuspending(SummaryRequest(null, System.currentTimeMillis(), conversationId), chatRepository.dao.database, false, true)
                notices.value += "已开始新会话"
            }
            "/compact" -> viewModelScope.launch { HistoryCompressor(this@ChatViewModel).compress(this) }
            "/load" -> viewModelScope.launch { DeviceCommandTeachJob(this@ChatViewModel).run() }
            "/undo" -> undoGeneration()
            "/model" -> viewModelScope.launch { switchModel(text.removePrefix("/model").trim()) }
            "/help" -> notices.value += "可用命令：/new 重新开始会话 · /compact 压缩历史 · /load 学习设备指令 · /undo 撤销上一轮 · /model [模型] 切换本会话模型 · /help 帮助"
            else -> {
                // A typed message starts a fresh count of device-command rounds.
                commandRounds = 0
                generationJob = launchGeneration {
                    chatRepository.insertMessage(
                        ChatMessage(
                            id = UUID.randomUUID().toString(),
                            conversationId = conversationId,
                            role = MessageRole.USER,
                            content = text,
                            attachments = images,
                            createdAt = System.currentTimeMillis()
                        )
                    )
                    // At most the first 20 characters of the text go along with the touch; a
                    // 30-character question passes its first 20.
                    chatRepository.touchConversation(conversationId, text.take(20))
                    // The model is consulted only when the text matches openPattern. When it
                    // doesn't, or when parsing yields null, the reply runs through ActionLambda.
                    val action = if (AppLauncher.openPattern.matches(text)) parseDeviceAction(text) else null
                    if (action != null) openApp(action) else coroutineScope(ActionLambda(this@ChatViewModel))
                }
            }
        }
    }

    /** Stops the reply being generated; what has arrived is kept. */
    fun stopGeneration() {
        // Cancellation reaches generateImage and generateVideo as a CancellationException, where
        // they store a message before rethrowing.
        generationJob?.cancel()
    }

    /** Opens the app of [action] and answers with what happened. */
    private suspend fun openApp(action: DeviceAppAction) {
        // A null intent hands the message to the normal reply, and nothing is stored here.
        val text = when (val target = AppLauncher.resolveIntent(action)) {
            is AppIntent -> appLauncher.openApp(target.entry, target.query)
            is TextIntent -> if (appLauncher.startViewIntent(target.uri)) "🚀 已打开 ${target.uri}" else "无法打开 ${target.uri}"
            null -> return runSendMessage()
        }
        // Saved through saveMessage so auto-speak can read the outcome aloud.
        saveMessage(
            ChatMessage(
                id = UUID.randomUUID().toString(),
                conversationId = conversationId,
                role = MessageRole.ASSISTANT,
                content = text,
                createdAt = System.currentTimeMillis()
            )
        )
    }

    /**
     * "/model": lists the models, or sets this conversation's model to one that a provider lists,
     * with that provider ([providerId] when the model sheet names it).
     */
    suspend fun switchModel(modelId: String, providerId: String? = null) {
        val settings = settingsRepository.settingsFlow.first()
        val models = settings.providers.filterIsInstance<AiProvider>().flatMap { p -> p.models.filterIsInstance<ModelInfo>() }
        val conversation = chatRepository.observeConversation(conversationId).first()
        // A blank or unknown id only reports the current and available models. A blank id also
        // asks the screen to open its model sheet, and tryEmit does not suspend.
        if (modelId.isBlank() || models.none { it.id == modelId }) {
            val current = resolveProviderModel(settings, conversation).model
            notices.value += "当前模型：$current；可用：" + models.joinToString("、") { it.id }
            if (modelId.isBlank()) modelSheetRequests.tryEmit(Unit)
            return
        }
        // Without providerId, the first provider that lists the model wins.
        val provider = providerId ?: settings.providers.first { p -> p.models.any { it.id == modelId } }.id
        // The provider is written onto the stored session, if one exists. The model goes through
        // updateConversationSettings, which keeps the conversation's system prompt.
        chatRepository.dao.getSession(conversationId)?.let { chatRepository.dao.upsertSession(it.copy(providerId = provider)) }
        chatRepository.updateConversationSettings(conversationId, modelId, conversation?.systemPrompt)
        notices.value += "本会话已切换到 $modelId"
    }

    companion object : ChatCompanion {
        /** 用户描述中出现这些词时，视为修改上一张生成的图片 */
        val editKeywords = listOf(
            "换", "改", "调整", "修改", "去掉", "不要", "再加", "加上", "背景", "风格", "颜色", "变成", "更"
        )

        /** 判断用户是否想打开应用或在应用内搜索的系统提示 */
        val systemPrompt = """你是设备应用调度助手，判断用户是否想打开手机应用或在应用内搜索。支持的应用 key：bilibili(b站/哔哩哔哩)、taobao(淘宝)、zhihu(知乎)、weibo(微博)、netease_music(网易云/网易云音乐)、baidu(百度)、xiaohongshu(小红书)、douyin(抖音)、amap(高德/高德地图)、jd(京东)、meituan(美团)、qq_music(QQ音乐)。如果是打开上述应用或应用内搜索，只输出一行 JSON：{"app":"key","action":"search 或 open","query":"搜索词，open 时为空字符串"}；如果目标应用不在列表里但你确定它的官方 URI scheme 深链，输出 {"app":"dynamic","uri":"官方 scheme 深链"}；不确定或非此类请求，输出 {"app":"unknown"}。严禁生成 tel、sms、intent、market、content、file 等协议，只允许 http/https/应用官方 scheme。不要输出任何其他文字。"""

        /** 加载设备指令给 AI 用的系统提示 */
        fun buildDeviceCommandPrompt(settings: AppSettings): String? {
            // Null means no device-command section, either because the feature is off or because
            // no enabled command remains.
            if (!settings.deviceCommandsEnabled) return null
            val cmds = availableCommands(settings).filter { it.enabled }
            if (cmds.isEmpty()) return null
            // Each enabled command is listed as "- name：description。参数：argsSpec", followed by the
            // one-line JSON call format and the rules for using results.
            return buildString {
                append("## 设备指令\n")
                append("你可以调用以下设备指令完成设备上的实际操作。当需要调用时，仅输出一行 JSON，不要输出任何其他文字：\n")
                append("{\"cmd\":\"指令名\",\"args\":{参数}}\n")
                append("指令清单：\n")
                cmds.forEach { cmd ->
                    append("- ${cmd.name}：${cmd.description}。参数：${cmd.argsSpec}")
                    append('\n')
                }
                append("执行结果会以「[设备指令结果]」开头的消息回传给你，请结合结果用自然语言回复用户。\n")
                append("重要规则：遇到与指令能力相关的问题（如时间、日期、电量、打开应用、日程），必须调用指令而不是凭空回答；\n")
                append("调用时不要加任何说明文字、不要用代码块包裹，直接输出 JSON。\n")
                append("调用示例：想获取当前时间就输出 {\"cmd\":\"get_current_time\",\"args\":{}}；想读未来3天日历就输出 {\"cmd\":\"read_calendar\",\"args\":{\"days\":3}}。\n")
                append("组合任务：复杂需求（如『看看几点了顺便查下天气』『查完日历再设个提醒』）可依次调用多个指令——每轮输出一个指令 JSON，系统逐步返回结果，全部完成后再给出最终回答。\n")
                append("不需要调用指令时，直接用中文正常回答。")
            }
        }

        /** 按会话指定的 provider/model 解析，未指定则用全局选中 */
        fun resolveProviderModel(settings: AppSettings, conversation: Conversation?): ResolvedModel {
            // An override needs both ids non-blank; with either one missing, the global choice is
            // used for both.
            val hasOverride = !conversation?.providerId.isNullOrBlank() && !conversation?.modelId.isNullOrBlank()
            val provider = if (hasOverride) {
                // An override naming a provider that is no longer configured falls back to the
                // global provider.
                settings.providers.firstOrNull { it.id == conversation?.providerId }
                    ?: settings.resolveProvider()
            } else {
                settings.resolveProvider()
            }
            // The conversation's model is used only if the chosen provider lists it. For example,
            // provider "a" with a model "m" that "a" no longer lists gives provider "a" with the
            // global model id.
            val model = if (hasOverride && provider != null && provider.models.any { it.id == conversation?.modelId }) {
                conversation?.modelId!!
            } else {
                settings.resolveModelId()
            }
            // With no provider at all, a placeholder "none" provider is returned, so callers still
            // get a ResolvedModel.
            if (provider == null) {
                return ResolvedModel(AiProvider("none", "未配置", ""), model)
            }
            return ResolvedModel(provider, model)
        }

        /** Messages left out of requests: image and video results and their status texts. */
        fun isHidden(message: ChatMessage): Boolean =
            message.role == MessageRole.ASSISTANT &&
                (message.content.isBlank() || message.content.startsWith("🎨") || message.content.startsWith("🎬"))

        /** 返回当前可用的指令清单：内置(减去已禁用) + 自定义 */
        fun availableCommands(settings: AppSettings): List<DeviceCommand> {
            // Built-ins are removed by name through disabledDeviceCommands, while custom commands
            // are appended unfiltered. Disabling "read_calendar" drops the built-in, but a custom
            // command of that name still appears.
            val builtIn = DeviceCommand.builtInCommands()
                .filter { cmd -> cmd.name !in settings.disabledDeviceCommands }
            return builtIn + settings.customCommands
        }

        /** 取最近 6 条非空用户消息的文本，用作绘画描述 */
        fun collectUserPrompts(messages: List<ChatMessage>): List<String> {
            // Message order is kept. The blank check runs before trimming, so a text made only of
            // spaces never counts.
            return messages
                .filter { it.role == MessageRole.USER && it.content.isNotBlank() }
                .takeLast(6)
                .map { it.content.trim() }
        }
    }
}
