/*
 * Runs whole chat jobs through the view model that MainActivity builds, against a local
 * ProviderServer stub and, in one test, a hand-made streaming HttpServer. The jobs are sending,
 * streaming, stopping, undoing, drafts, device commands, image and video models, slash commands,
 * app launching and spoken replies. Most tests first call configure, which saves one provider
 * pointing at the stub, selects a model and writes the chat's session row. They then send through
 * vm and poll the repository or the view model's flows. Work resumes on the Robolectric main
 * looper, so the waits keep idling that looper instead of blocking it. Settings edits go through
 * await, which runs them on the IO dispatcher while the looper turns.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import com.renrilin.app.MainActivity
import com.renrilin.app.domain.model.AiProvider
import com.renrilin.app.domain.model.ModelInfo
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.net.URL
import javax.imageio.ImageIO
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowTextToSpeech
import stubserver.ProviderServer

/** The chat jobs through the view model that MainActivity creates, against the stub provider. */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    /**
     * Built again for every test on port 0, so the system picks a free port; port() then feeds the
     * base URL that configure saves.
     */
    private lateinit var server: ProviderServer
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Read from the activity, so open replaces it whenever the activity is rebuilt.
     */
    private lateinit var vm: ChatViewModel
    /**
     * Passed as the conversationId extra and used as the id of the session row that configure
     * writes, so the screen's chat and the stored messages agree.
     */
    private val chatId = "chat-1"

    @Before
    fun start() {
        // Lists the model ids the stub serves, with the image and video ones suffixed by their
        // kind. The key matches the one configure saves by default.
        server = ProviderServer(0, "sk-stub", listOf("chat-echo", "paint-1:image", "film-1:video"))
        server.videoPolls = 0
        open()
    }

    @After
    fun stop() {
        // The activity is torn down and the looper idled before the server closes, so work posted
        // during teardown runs while the stub still listens.
        controller.pause().stop().destroy()
        idle()
        server.close()
    }

    private fun open() {
        // setup() drives create, start and resume, so the screen and its view model exist before
        // the test touches them.
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("conversationId", chatId)).setup()
        // Read again on every open, because a rebuilt activity can hold a new view model.
        vm = controller.get().chatViewModel
        // Idling here lets work the activity posted while starting run before open returns; the
        // draft test relies on this when it reads inputText right after open.
        idle()
    }

    /**
     * Runs every task queued on the paused main looper, including coroutines the view model
     * resumes there.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (the IO work resumes there). */
    private fun waitUntil(what: String, step: () -> Unit = ::idle, done: () -> Boolean) {
        // The 60-second ceiling turns a hung job into a failure that names what was awaited,
        // instead of a test run that never ends.
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // step defaults to idle so that results posted to the main thread get handled, and the
            // short sleep gives background threads time between checks.
            step()
            Thread.sleep(5)
        }
    }

    /**
     * Runs [block] off the main thread while the main looper turns: a settings edit runs its
     * transform in the caller's context, so it must not wait behind the view model's own edits.
     */
    private fun <T> await(block: suspend () -> T): T {
        // The block is started in GlobalScope on IO so nothing ties it to the main thread. The
        // poll below idles while it runs, and runBlocking then only unwraps a finished result,
        // rethrowing any failure from block.
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        waitUntil("the settings") { result.isCompleted }
        return runBlocking { result.await() }
    }

    /**
     * The defaults describe a working setup, and tests override one thing at a time: the model, a
     * blank key or another base URL. setup runs last in the same await, so its settings edits land
     * after the provider is saved and selected.
     */
    private fun configure(
        model: String = "chat-echo",
        key: String = "sk-stub",
        baseUrl: String = "http://127.0.0.1:${server.port()}/v1",
        setup: suspend () -> Unit = {},
    ) = await {
        val store = controller.get().settingsStore
        // These mirror the stub's ids, each tagged chat, image or video in its last argument.
        val models = listOf(
            ModelInfo("chat-echo", "Echo", false, true, "chat"),
            ModelInfo("paint-1", "Paint", false, true, "image"),
            ModelInfo("film-1", "Film", false, true, "video"),
        )
        store.saveProviders(listOf(AiProvider("stub", "Stub", baseUrl, key, models, false, true, true, "")))
        store.selectModel("stub", model)
        val now = System.currentTimeMillis()
        // The session row is written straight through the DAO, with the stub as provider and
        // created and updated set to the same instant.
        vm.chatRepository.dao.upsertSession(ChatSessionEntity(chatId, "新对话", "stub", null, null, null, now, now))
        setup()
    }

    /**
     * Reads the stored messages on the calling thread, so assertions check what was persisted
     * rather than what a flow last emitted.
     */
    private fun messages(): List<ChatMessage> = runBlocking { vm.chatRepository.listMessages(chatId) }

    private fun sendAndWait(text: String, replies: Int = 1): List<ChatMessage> {
        // Assistant messages are counted first so the wait also works in the middle of a chat.
        // With before = 1 and replies = 2, it waits for three assistant messages and for
        // isGenerating to drop.
        val before = messages().count { it.role == MessageRole.ASSISTANT }
        vm.send(text)
        waitUntil("reply to $text") { vm.isGenerating.value.not() && messages().count { it.role == MessageRole.ASSISTANT } >= before + replies }
        return messages()
    }

    /** Unconfined: each status text is seen as it is set, even when the reply ends within one turn of the looper. */
    private fun watchStatus(seen: MutableList<String>) = vm.viewModelScope.launch(Dispatchers.Unconfined) {
        vm.streamingMessage.collect { it?.content?.let { text -> if (text.isNotEmpty()) seen += text } }
    }

    @Test
    fun aMessageStreamsIntoTheChatAndIsStoredWithItsUsage() {
        configure()
        val seen = java.util.concurrent.CopyOnWriteArrayList<String>()
        // Keeps a subscriber on uiState while the reply arrives; it is cancelled at the end of the
        // test.
        val screen = vm.viewModelScope.launch { vm.uiState.collect {} }
        val streaming = watchStatus(seen)
        vm.send("你好 world")
        waitUntil("the reply") { messages().any { it.role == MessageRole.ASSISTANT } }
        streaming.cancel()
        val reply = messages().last()
        // The stub echoes the prompt, so the stored reply equals the sent text.
        assertEquals("你好 world", reply.content)
        assertEquals(MessageStatus.DONE, reply.status)
        assertTrue(seen.isNotEmpty())
        // The 3 matches one token per Han character plus one per other non-space run: 你, 好 and
        // world. The compact test counts with the same split.
        assertTrue(reply.promptTokens > 0 && reply.completionTokens == 3)
        // Two messages: the user's text and the echoed reply.
        waitUntil("the screen's state") { vm.uiState.value.messages.size == 2 }
        val state = vm.uiState.value
        // These are configured, the provider's display name and the model id, all from what
        // configure saved.
        assertEquals(listOf(true, "Stub", "chat-echo"), listOf(state.configured, state.providerName, state.modelId))
        screen.cancel()
    }

    @Test
    fun stoppingKeepsThePartialReply() {
        // A provider that streams one piece, and the next one only after the stop.
        val stopped = CountDownLatch(1)
        // hold keeps the response open after both pieces, so the stream cannot end by itself
        // before the stored part is checked; finally releases it.
        val hold = CountDownLatch(1)
        val slow = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        slow.createContext("/") { ex ->
            ex.responseHeaders.set("Content-Type", "text/event-stream")
            ex.sendResponseHeaders(200, 0)
            // After each piece the handler waits for stopped, so only the first piece can arrive
            // before the stop.
            for (piece in listOf("半句", "后半句")) {
                // Each piece goes out as one chat-completions delta chunk in server-sent-events
                // framing: a data line followed by a blank line.
                ex.responseBody.write("data: {\"choices\":[{\"index\":0,\"delta\":{\"content\":\"$piece\"}}]}\n\n".toByteArray())
                ex.responseBody.flush()
                stopped.await(20, TimeUnit.SECONDS)
            }
            hold.await(20, TimeUnit.SECONDS)
            ex.close()
        }
        slow.executor = Executors.newCachedThreadPool() // the settings view model probes its /models too
        slow.start()
        try {
            configure(baseUrl = "http://127.0.0.1:${slow.address.port}/v1")
            vm.send("tell me everything")
            // Waiting on the live streaming message makes the stop land after exactly one piece.
            waitUntil("the first piece") { vm.streamingMessage.value?.content == "半句" }
            vm.stopGeneration()
            // Released only after stopGeneration, so the second piece is written after the stop
            // and must not reach the stored reply.
            stopped.countDown()
            waitUntil("the stored part") { messages().any { it.role == MessageRole.ASSISTANT } && !vm.isGenerating.value }
            // The user text and the partial reply are both stored, and the partial reply ends as
            // DONE.
            assertEquals(listOf("tell me everything", "半句"), messages().map { it.content })
            assertEquals(MessageStatus.DONE, messages().last().status)
        } finally {
            // Releasing the latch lets the handler thread finish before stop(0) shuts the server
            // down with no grace delay.
            hold.countDown()
            slow.stop(0)
        }
    }

    @Test
    fun undoRemovesTheLastExchangeButNotWhileGenerating() {
        configure()
        sendAndWait("first")
        sendAndWait("second")
        // Sent without waiting, so the undo below arrives while the third reply is still
        // generating and is refused with a notice.
        vm.send("third")
        vm.undoGeneration()
        assertEquals("请先停止生成再撤销", vm.notices.value.last())
        // Six messages: three user texts and their three echoes.
        waitUntil("the third reply") { !vm.isGenerating.value && messages().size == 6 }
        vm.undoGeneration()
        // Four remain after the third exchange is undone; because of the echoes, each content
        // appears twice.
        waitUntil("the undo") { messages().size == 4 }
        assertEquals(listOf("first", "first", "second", "second"), messages().map { it.content })
    }

    @Test
    fun theDraftSurvivesLeavingAndComingBack() {
        vm.saveDraft("half a thought")
        // The second save replaces the first, and only the longer text must survive.
        vm.saveDraft("half a thought, longer")
        // Clearing the view model store ends the view model, and the wait below then shows that
        // the last draft reached the repository.
        controller.get().viewModelStore.clear()
        // await keeps the repository read off the main thread while the looper turns.
        waitUntil("the saved draft") { await { vm.chatRepository.getDraft(chatId) } == "half a thought, longer" }
        controller.pause().stop().destroy()
        // A new activity and view model open the same chat, and inputText must come back from
        // storage.
        open()
        assertEquals("half a thought, longer", vm.inputText.value)
    }

    @Test
    fun aDeviceCommandRunsAndTheReplyContinues() {
        configure { controller.get().settingsStore.setDeviceCommandsEnabled(true) }
        // The stub echoes the command JSON, which runs as a device command. Two assistant messages
        // follow: the call notice and the reply to the result.
        val all = sendAndWait("{\"cmd\":\"get_current_time\",\"args\":{}}", replies = 2)
        assertEquals(listOf(MessageRole.USER, MessageRole.ASSISTANT, MessageRole.USER, MessageRole.ASSISTANT), all.map { it.role })
        assertTrue(all[1].content.startsWith("🔧 调用指令："))
        assertTrue(all[2].content.startsWith("[设备指令结果]"))
        // The result goes back as a user message and the stub echoes it, so the last two contents
        // are equal.
        assertEquals(all[2].content, all[3].content)
    }

    @Test
    fun theFifthCommandRoundAsksForTheAnswer() {
        configure { controller.get().settingsStore.setDeviceCommandsEnabled(true) }
        // Set both before and right after send, so the round count is 4 when the echoed command
        // comes back and that round is the fifth.
        vm.commandRounds = 4
        vm.send("{\"cmd\":\"get_current_time\",\"args\":{}}")
        vm.commandRounds = 4
        waitUntil("the final answer") { !vm.isGenerating.value && messages().size == 5 }
        // The fourth message carries the limit text, and a notice reports the same limit of 5.
        assertTrue(messages()[3].content.contains("指令调用次数已达上限（5 次）"))
        assertTrue(vm.notices.value.contains("连续指令调用已达上限（5 次）"))
    }

    @Test
    fun aCommandNeedingAPermissionRunsAfterTheRetry() {
        configure { controller.get().settingsStore.setDeviceCommandsEnabled(true) }
        vm.send("{\"cmd\":\"read_calendar\",\"args\":{\"days\":3}}")
        // The command stops on the missing calendar permission and publishes what it needs through
        // pendingPermission.
        waitUntil("the permission prompt") { vm.pendingPermission.value != null }
        assertEquals("android.permission.READ_CALENDAR", vm.pendingPermission.value!!.permission)
        // The grant goes through the application shadow. Retrying then runs the held command
        // without resending it, and pendingPermission is cleared afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CALENDAR")
        vm.retryPendingCommand()
        waitUntil("the command's result") { messages().any { it.content.startsWith("[设备指令结果]") } && !vm.isGenerating.value }
        assertNull(vm.pendingPermission.value)
    }

    @Test
    fun anUnconfiguredProviderGivesTheNotice() {
        // With a blank key the provider counts as unconfigured: the user message is stored, no
        // reply comes, and a notice is shown.
        configure(key = "")
        vm.send("hello")
        waitUntil("the notice") { vm.notices.value.isNotEmpty() && !vm.isGenerating.value }
        assertEquals("请先在「设置」中配置服务商与 API Key", vm.notices.value.last())
        assertEquals(listOf(MessageRole.USER), messages().map { it.role })
    }

    @Test
    fun anImageModelDrawsAndEditsTheLastImage() {
        // With polish off, the prompt goes to the image model as typed.
        configure(model = "paint-1") { controller.get().settingsStore.setPaintPolish(false) }
        val first = sendAndWait("一只猫").last()
        assertEquals(1, first.attachments.size)
        val edited = sendAndWait("把背景换成蓝色").last()
        // The second prompt edits the last image. The test downloads the returned URL and expects
        // the top-left pixel's RGB, masked from alpha by 0xFFFFFF, to be 0.
        val image = ImageIO.read(URL(edited.attachments.single()))
        assertEquals(0, image.getRGB(0, 0) and 0xFFFFFF)
    }

    @Test
    fun polishWritesThePromptFirst() {
        configure(model = "paint-1") { controller.get().settingsStore.setPaintPolish(true) }
        // With polish on, a text reply holding the rewritten prompt comes first (here the echoed
        // prompt) and the image follows, so replies = 2.
        val all = sendAndWait("一只猫", replies = 2)
        assertEquals("🎨 优化后的绘画提示词：\n\n一只猫", all[1].content)
        assertEquals(1, all[2].attachments.size)
    }

    @Test
    fun aVideoModelReportsProgressAndStoresTheLink() {
        configure(model = "film-1")
        val seen = java.util.concurrent.CopyOnWriteArrayList<String>()
        // Progress appears only in the streaming message, so it is watched while it changes. The
        // stored reply is a markdown link to the stub's video file.
        val status = watchStatus(seen)
        vm.send("海边日落")
        waitUntil("the video") { messages().any { it.role == MessageRole.ASSISTANT } }
        status.cancel()
        assertTrue(seen.any { it.matches(Regex("🎬 视频生成中…已等待 \\d+ 秒")) })
        assertTrue(messages().last().content.matches(Regex("\\[🎬 视频已生成，点击播放]\\(http://.*/files/task-\\d+\\.mp4\\)")))
    }

    @Test
    fun compactStoresASummaryThatLaterRequestsCarry() {
        configure()
        vm.send("/compact")
        // The first /compact is refused because the chat holds too few messages.
        waitUntil("the refusal") { vm.notices.value.isNotEmpty() }
        assertEquals("消息较少，暂不需要压缩", vm.notices.value.last())
        listOf("a", "b", "c", "d").forEach { sendAndWait(it) }
        vm.send("/compact")
        // After four exchanges there are eight messages; compaction folds four of them into the
        // summary and leaves four stored.
        waitUntil("the summary") { vm.notices.value.last().startsWith("已压缩") && messages().size == 4 }
        assertEquals("已压缩 4 条历史消息，上下文更轻了", vm.notices.value.last())
        val summary = runBlocking { vm.chatRepository.getConversation(chatId) }?.summary
        assertTrue(summary!!.contains("用户：a"))
        // The summary is carried as this prefixed text. Its token count by the Han-or-run split,
        // plus at least 5, bounds the next promptTokens from below; a carried text of 40 tokens
        // needs promptTokens of at least 45.
        val carried = "以下是更早对话的摘要，可作为上下文参考：\n$summary"
        val tokens = Regex("\\p{IsHan}|[^\\s\\p{IsHan}]+")
        assertTrue(sendAndWait("e").last().promptTokens >= tokens.findAll(carried).count() + 5)
    }

    @Test
    fun loadWritesTheCatalogAndSendsTheTeachingPrompt() {
        configure { controller.get().settingsStore.setDeviceCommandsEnabled(false) }
        vm.send("/load")
        waitUntil("the refusal") { vm.notices.value.isNotEmpty() }
        // /load is refused while device commands are off.
        assertEquals("设备指令已关闭，请到「指令」页开启", vm.notices.value.last())
        // The edit goes through await so it does not wait behind the view model's own edits.
        await { controller.get().settingsStore.setDeviceCommandsEnabled(true) }
        vm.send("/load")
        waitUntil("the model's answer") { !vm.isGenerating.value && messages().size == 2 }
        // The catalog is written under filesDir and names each command by its call name.
        val catalog = File(RuntimeEnvironment.getApplication().filesDir, "device_logs/device_commands.md")
        assertTrue(catalog.readText().contains("- 调用名：`get_current_time`"))
        assertTrue(messages()[0].content.startsWith("【指令加载】"))
    }

    @Test
    fun slashCommandsUndoModelHelpNew() {
        configure()
        sendAndWait("a")
        sendAndWait("b")
        // /undo removes the b exchange, leaving a and its echo.
        vm.send("/undo")
        waitUntil("the undo") { messages().map { it.content } == listOf("a", "a") }
        vm.send("/model paint-1")
        waitUntil("the switch") { vm.notices.value.isNotEmpty() }
        assertEquals("本会话已切换到 paint-1", vm.notices.value.last())
        // /help sets its notice right away, so no wait comes before reading it.
        vm.send("/help")
        assertTrue(vm.notices.value.last().contains("/compact"))
        // /new clears this chat's messages.
        vm.send("/new")
        waitUntil("the cleared chat") { messages().isEmpty() }
    }

    @Test
    fun openingAnAppGoesThroughTheParsedAction() {
        configure()
        // The JSON asks to open an app and search in it. The reply reports this, and the started
        // activity carries the query, percent-encoded as UTF-8, in a deep link.
        val all = sendAndWait("打开 {\"app\":\"bilibili\",\"action\":\"search\",\"query\":\"原神\"}")
        assertEquals("🚀 已打开哔哩哔哩并搜索「原神」", all.last().content)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("bilibili://search?keyword=%E5%8E%9F%E7%A5%9E", started.dataString)
    }

    @Test
    fun aFinishedReplyIsSpokenWhenAutoSpeakIsOn() {
        configure { controller.get().settingsStore.setAutoSpeak(true) }
        val reply = sendAndWait("read me").last()
        // Auto-speak sets speakingId to the finished reply. The shadow engine speaks only once its
        // init listener reports SUCCESS, which the test fires by hand.
        assertEquals(reply.id, vm.speakingId.value)
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("read me", shadowOf(tts).lastSpokenText)
    }
}
