/*
 * Drives the chat screen as MainActivity composes it, against the ProviderServer stub, a hand-made
 * streaming server or a PcPeer. It reads the screen's items through the activity's composer and
 * acts on them by click, by type or by calling their stored action. configure rebuilds the
 * activity for chatId, saves one stub provider with four models, selects a model and writes the
 * session row. Tests that need device commands or another model call configure again with setup or
 * model. shown idles the main looper before reading, so each read sees recompositions and
 * collected flows. Assertions mix what the screen shows with the stored messages and the view
 * model's flows.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowTextToSpeech
import stubserver.PcPeer
import stubserver.ProviderServer

/** The chat screen as MainActivity composes it (ChatComponents through NavHostContent's chat route), against the stub provider. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    private lateinit var server: ProviderServer
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var vm: ChatViewModel
    private val chatId = "chat-1"

    @Before
    fun start() {
        // Six ids are served but configure lists only four of them; paint-2 and film-2 are added
        // through the models tab in one test.
        server = ProviderServer(0, "sk-stub", listOf("chat-echo", "chat-two", "film-1:video", "see-1", "paint-2:image", "film-2:video"))
        server.videoPolls = 0
        configure("http://127.0.0.1:${server.port()}/v1")
    }

    /**
     * Any earlier activity is destroyed first, so calling configure again inside a test replaces
     * the screen instead of leaving two.
     */
    private fun configure(baseUrl: String, model: String = "chat-echo", setup: suspend () -> Unit = {}) {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("conversationId", chatId)).setup()
        vm = controller.get().chatViewModel
        runBlocking {
            // The settings and DAO writes run on IO, and runBlocking waits for them before the
            // test reads the screen.
            withContext(Dispatchers.IO) {
                val store = controller.get().settingsStore
                val models = listOf(ModelInfo("chat-echo", "Echo", false, true, "chat"), ModelInfo("chat-two", "Two", false, true, "chat"),
                    ModelInfo("film-1", "Film", false, true, "video"), ModelInfo("see-1", "See", true, true, "chat"))
                store.saveProviders(listOf(AiProvider("stub", "Stub", baseUrl, "sk-stub", models, false, true, true, "")))
                store.selectModel("stub", model)
                // setup runs after the provider is saved and selected, and before the session row
                // is written.
                setup()
                val now = System.currentTimeMillis()
                vm.chatRepository.dao.upsertSession(ChatSessionEntity(chatId, "新对话", "stub", null, null, null, now, now))
            }
        }
    }

    @After
    fun stop() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.close()
    }

    /** What the screen shows once the main looper ran (recompositions, effects, collected flows). */
    private fun shown(): Shown {
        shadowOf(Looper.getMainLooper()).idle()
        // composer is non-null once the activity has composed, and shown is read from it.
        return controller.get().composer!!.shown
    }

    /**
     * The same idle as shown, polled every 10 ms for up to 60 s.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun messages() = runBlocking { vm.chatRepository.listMessages(chatId) }

    @Test
    fun anEmptyChatShowsTheWelcomePageAndASuggestionSends() {
        val texts = shown().texts()
        assertTrue(texts.contains("开始与 AI 对话吧"))
        for (suggestion in ChatComponents.suggestionList) assertTrue(texts.contains(suggestion))
        waitFor("the configured state") { vm.uiState.value.configured }
        // Clicking the suggestion sends its text. The stub echoes it, so the text is stored twice
        // and in the end appears twice on screen.
        shown().find("把这段话翻译成英文")!!.click()
        waitFor("the reply") { messages().size == 2 && !vm.isGenerating.value }
        assertEquals(listOf("把这段话翻译成英文", "把这段话翻译成英文"), messages().map { it.content })
        waitFor("the messages on screen") { shown().all().count { it.text == "把这段话翻译成英文" } >= 2 }
    }

    @Test
    fun theInputBarSendsWhatIsTyped() {
        waitFor("the configured state") { vm.uiState.value.configured }
        // The first field item is the input bar; typing goes through its action and the field
        // shows the text at once.
        shown().all().first { it.kind == "field" }.type("hello bar")
        assertEquals("hello bar", shown().all().first { it.kind == "field" }.text)
        shown().find("发送")!!.click()
        waitFor("the reply") { messages().size == 2 && !vm.isGenerating.value }
        assertEquals(listOf(MessageRole.USER, MessageRole.ASSISTANT), messages().map { it.role })
        // Sending clears the input bar.
        assertEquals("", shown().all().first { it.kind == "field" }.text)
    }

    @Test
    fun aFinishedReplyShowsItsActionsAndLeavesWhenUndone() {
        waitFor("the configured state") { vm.uiState.value.configured }
        shown().all().first { it.kind == "field" }.type("echo me")
        shown().find("发送")!!.click()
        waitFor("the reply") { messages().size == 2 && !vm.isGenerating.value }
        // The speak button appears once the reply has finished.
        waitFor("the reply's actions") { shown().find("🔊") != null }
        // /undo typed in the bar removes the only exchange, so the welcome page comes back.
        shown().all().first { it.kind == "field" }.type("/undo")
        shown().find("发送")!!.click()
        waitFor("the undone round") { messages().isEmpty() }
        waitFor("the welcome page") { shown().find("开始与 AI 对话吧") != null }
    }

    @Test
    fun aSlashCommandsNoticeShows() {
        waitFor("the configured state") { vm.uiState.value.configured }
        shown().all().first { it.kind == "field" }.type("/help")
        shown().find("发送")!!.click()
        waitFor("the help") { shown().texts().any { it.startsWith("可用命令：/new") } }
    }

    @Test
    fun aReplyIsShownAsMarkdownWithALinkThatOpens() {
        // Markdown with bold text, inline code and a link that the test clicks.
        val reply = ChatMessage("m1", chatId, MessageRole.ASSISTANT, "**好了** `film-1`\n\n[🎬 视频已生成，点击播放](http://127.0.0.1/v.mp4)")
        runBlocking { withContext(Dispatchers.IO) { vm.chatRepository.insertMessage(reply) } }
        // The rendered text drops the markup and reads 好了 film-1.
        waitFor("the reply on screen") { shown().find("好了 film-1") != null }
        // Two spans: bold for 好了, and monospace with no weight for film-1.
        val spans = shown().find("好了 film-1")!!.styled!!.spans.map { it.item as SpanStyle }
        assertEquals(listOf(FontWeightValue.BOLD, null), spans.map { it.fontWeight })
        assertEquals(FontFamilies.MONOSPACE, spans[1].fontFamily)
        shown().all().single { it.kind == "link" && it.text == "🎬 视频已生成，点击播放" }.click()
        // The link opens an ACTION_VIEW intent on its URL.
        val opened = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "http://127.0.0.1/v.mp4", opened.action to opened.dataString)
    }

    @Test
    fun appUsageWithoutAccessAsksToOpenItsSettings() {
        configure("http://127.0.0.1:${server.port()}/v1") { controller.get().settingsStore.setDeviceCommandsEnabled(true) }
        val appOps = shadowOf(controller.get().getSystemService(android.app.AppOpsManager::class.java))
        // MODE_DEFAULT for the usage-stats op leaves usage access off, so the command shows the
        // hint instead of running.
        appOps.setMode(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), controller.get().packageName, android.app.AppOpsManager.MODE_DEFAULT)
        waitFor("the configured state") { vm.uiState.value.configured }
        shown().all().first { it.kind == "field" }.type("{\"cmd\":\"read_app_usage\",\"args\":{\"days\":1}}")
        shown().find("发送")!!.click()
        waitFor("the hint") { shown().texts().any { it.startsWith("执行「读取App使用情况」需要开启「使用情况访问」权限") } }
        // The button opens the usage-access settings, hides itself and leaves a notice to send the
        // question again.
        shown().find("前往设置")!!.click()
        assertEquals(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(controller.get()).nextStartedActivity.action)
        assertEquals(null, shown().find("前往设置"))
        assertEquals("开启权限后，请重新发送你的问题即可执行该指令", vm.notices.value.last())
    }

    @Test
    fun theDraftShowsAfterTheActivityIsRecreated() {
        waitFor("the configured state") { vm.uiState.value.configured }
        shown().all().first { it.kind == "field" }.type("草稿：明天再说")
        // The recreated activity's input bar must still hold the typed draft.
        controller.recreate()
        assertEquals("草稿：明天再说", shown().all().first { it.kind == "field" }.text)
    }

    @Test
    fun aReplyIsCopiedSpokenAndItsImageSavedToTheGallery() {
        // A file under filesDir/images serves as the reply's attachment.
        val image = File(controller.get().filesDir, "images/pic.png").apply {
            parentFile!!.mkdirs()
            writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A, 1, 2, 3))
        }
        val reply = ChatMessage("m1", chatId, MessageRole.ASSISTANT, "a picture for you", attachments = listOf(image.path))
        // A call notice one millisecond earlier, marked 🔧, is stored but must not be shown.
        val call = ChatMessage("m0", chatId, MessageRole.ASSISTANT, "🔧 调用指令：battery", createdAt = reply.createdAt - 1)
        runBlocking { withContext(Dispatchers.IO) { vm.chatRepository.insertMessage(call); vm.chatRepository.insertMessage(reply) } }
        waitFor("the reply on screen") { shown().find("a picture for you") != null }
        assertTrue(shown().texts().none { it.startsWith("🔧") })

        // Copying shows a 已复制 confirmation and puts the content on the clipboard.
        shown().find("复制消息")!!.click()
        assertTrue(shown().texts().contains("已复制"))
        val clipboard = controller.get().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("a picture for you", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Speaking sets playingMessageId and turns the button into ⏹. The shadow engine speaks
        // once its init listener reports SUCCESS.
        shown().find("🔊")!!.click()
        assertEquals("m1", vm.playingMessageId.value)
        assertTrue(shown().texts().contains("⏹"))
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("a picture for you", shadowOf(tts).lastSpokenText)

        // Saving the attachment ends with a notice naming Pictures/AI助手.
        shown().find("保存图片到相册")!!.click()
        waitFor("the saved notice") { vm.notices.value.isNotEmpty() }
        assertEquals("已保存到相册 Pictures/AI助手", vm.notices.value.last())
    }

    @Test
    fun messagesOverFiveMinutesApartGetATimeDivider() {
        // The three messages sit an hour back, at 0, +1 and +10 minutes. Only the 9-minute gap
        // exceeds five minutes, so a single divider, formatted from the third message's time,
        // appears between 第1条 and 第2条.
        val start = System.currentTimeMillis() - 3_600_000L
        runBlocking {
            withContext(Dispatchers.IO) {
                for ((i, at) in listOf(start, start + 60_000L, start + 600_000L).withIndex()) {
                    vm.chatRepository.insertMessage(ChatMessage("m$i", chatId, MessageRole.USER, "第${i}条", createdAt = at))
                }
            }
        }
        waitFor("the messages") { shown().find("第2条") != null }
        val texts = shown().texts()
        val divider = ChatComponents.dateTimeFormat.format(java.util.Date(start + 600_000L))
        assertEquals(listOf("第0条", "第1条", divider, "第2条"), texts.filter { it.startsWith("第") || it == divider })
    }

    @Test
    fun theStopButtonEndsTheReplyKeepingWhatArrived() {
        val stopped = CountDownLatch(1)
        val slow = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The handler sends one piece and keeps the response open until stopped counts down, so
        // the stop button stays visible while streaming.
        slow.createContext("/") { ex ->
            ex.responseHeaders.set("Content-Type", "text/event-stream")
            ex.sendResponseHeaders(200, 0)
            ex.responseBody.write("data: {\"choices\":[{\"index\":0,\"delta\":{\"content\":\"半句\"}}]}\n\n".toByteArray())
            ex.responseBody.flush()
            stopped.await(20, TimeUnit.SECONDS)
            ex.close()
        }
        slow.executor = Executors.newCachedThreadPool()
        slow.start()
        try {
            configure("http://127.0.0.1:${slow.address.port}/v1")
            waitFor("the configured state") { vm.uiState.value.configured }
            shown().all().first { it.kind == "field" }.type("tell me")
            shown().find("发送")!!.click()
            waitFor("the streaming bubble and the stop button") { shown().find("半句") != null && shown().find("停止") != null }
            shown().find("停止")!!.click()
            // Released after the stop so the request can end; finally releases it again in case
            // the test failed earlier.
            stopped.countDown()
            waitFor("the stored part") { !vm.isGenerating.value && messages().size == 2 }
            assertEquals(listOf("tell me", "半句"), messages().map { it.content })
            // Once generation ends, the send button replaces the stop button.
            waitFor("the send button") { shown().find("发送") != null }
        } finally {
            stopped.countDown()
            slow.stop(0)
        }
    }

    @Test
    fun theMenusRestartAsksThenClearsTheChat() {
        waitFor("the configured state") { vm.uiState.value.configured }
        shown().find("把这段话翻译成英文")!!.click()
        waitFor("the reply") { messages().size == 2 && !vm.isGenerating.value }
        // The confirm button in the dialog shares the menu item's label, so the second find hits
        // the dialog's button.
        shown().find("更多")!!.click()
        shown().find("重新开始")!!.click()
        assertTrue(shown().texts().containsAll(listOf("重新开始会话", "将清空本会话的所有消息与压缩摘要，从零开始。确定继续吗？")))
        shown().find("重新开始")!!.click()
        waitFor("the cleared chat") { messages().isEmpty() }
    }

    @Test
    fun theModelSheetSelectsThisChatsModelAndRefreshesTheProviders() {
        waitFor("the configured state") { vm.uiState.value.configured }
        shown().find("切换模型（本会话生效）")!!.click()
        waitFor("the provider's state") { shown().texts().contains("Stub（可用）") }
        // Picking Two sets chat-two for this chat and posts a notice; the sheet then closes, so
        // its refresh button is gone.
        shown().find("Two")!!.click()
        waitFor("the chat's model") { vm.uiState.value.modelId == "chat-two" && vm.notices.value.contains("本会话已切换到 chat-two") }
        assertEquals(null, shown().find("刷新"))

        shown().find("切换模型（本会话生效）")!!.click()
        // Closing the stub before the refresh makes the provider probe fail and offer a retry.
        server.close()
        shown().find("刷新")!!.click()
        waitFor("the failed probe") { shown().find("重试") != null }
    }

    @Test
    fun aReplyGoesToThePcOnlyWhenLinked() {
        val reply = ChatMessage("m1", chatId, MessageRole.ASSISTANT, "dir C:\\", createdAt = System.currentTimeMillis())
        runBlocking { withContext(Dispatchers.IO) { vm.chatRepository.insertMessage(reply) } }
        waitFor("the reply on screen") { shown().find("dir C:\\") != null }
        // With no PC link, the send dialog warns, and pressing send keeps it open with its
        // not-connected text until it is cancelled.
        shown().find("⇪ 发到 PC 执行")!!.click()
        assertTrue(shown().texts().contains("⚠️ PC 未连接，请先到「PC」页连接"))
        shown().find("发送")!!.click()
        assertTrue(shown().texts().contains("PC 未连接"))
        shown().find("取消")!!.click()

        // Connecting to the peer on its free ports with token tok sets isPcConnected. The sent
        // text then reaches peer.chats and the dialog closes.
        PcPeer(0, 0, "tok").use { peer ->
            controller.get().remoteChatViewModel.connect(ConnectionRequest("127.0.0.1", peer.wsPort, "tok"))
            waitFor("the link") { vm.isPcConnected.value }
            shown().find("⇪ 发到 PC 执行")!!.click()
            assertTrue(shown().texts().contains("PC 已连接"))
            shown().find("发送")!!.click()
            waitFor("the PC's copy") { peer.chats.contains("dir C:\\") }
            assertEquals(null, shown().find("PC 已连接"))
        }
    }

    @Test
    fun aReplyGoesToThePcOverTheUdpSessionWhenOnlyThatIsUp() {
        val reply = ChatMessage("m1", chatId, MessageRole.ASSISTANT, "dir D:\\", createdAt = System.currentTimeMillis())
        runBlocking { withContext(Dispatchers.IO) { vm.chatRepository.insertMessage(reply) } }
        PcPeer(0, 0, "tok").use { peer ->
            controller.get().remoteChatViewModel.handlePairingCode(peer.pairingCode("phone-1"))
            waitFor("the pairing") { vm.isPcConnected.value }
            waitFor("the reply on screen") { shown().find("dir D:\\") != null }
            shown().find("⇪ 发到 PC 执行")!!.click()
            assertTrue(shown().texts().contains("PC 已连接"))
            shown().find("发送")!!.click()
            waitFor("the PC's copy") { peer.chats.contains("dir D:\\") }
        }
    }

    /** Sends a calendar command and agrees in the confirm dialog; the system's permission prompt is returned. */
    private fun askForTheCalendar(): org.robolectric.shadows.ShadowActivity.PermissionsRequest {
        // Rebuilds the screen with device commands on.
        configure("http://127.0.0.1:${server.port()}/v1") { controller.get().settingsStore.setDeviceCommandsEnabled(true) }
        waitFor("the configured state") { vm.uiState.value.configured }
        shown().all().first { it.kind == "field" }.type("{\"cmd\":\"read_calendar\",\"args\":{\"days\":3}}")
        shown().find("发送")!!.click()
        waitFor("the confirm dialog") { shown().texts().any { it.contains("需要权限") } }
        // Agreeing in the app's dialog leads to the system request, which the poll below captures
        // from the activity shadow.
        shown().find("允许并执行")!!.click()
        lateinit var request: org.robolectric.shadows.ShadowActivity.PermissionsRequest
        waitFor("the system prompt") { shadowOf(controller.get()).lastRequestedPermission?.also { request = it } != null }
        assertEquals("android.permission.READ_CALENDAR", request.requestedPermissions.single())
        return request
    }

    @Test
    fun aCommandNeedingAPermissionAsksThenRunsOnceGranted() {
        val request = askForTheCalendar()
        val activity = controller.get()
        // The grant is made on the application shadow and then reported to the activity with the
        // same request code, as the system would report it.
        shadowOf(activity.application).grantPermissions("android.permission.READ_CALENDAR")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        waitFor("the command's result") { messages().any { it.content.startsWith("[设备指令结果]") } }
        assertTrue(shown().texts().none { it.contains("需要权限") })
    }

    @Test
    fun aPermissionDeniedForGoodPointsToTheSystemSettings() {
        val request = askForTheCalendar()
        // The system can no longer ask (no rationale to show), so only the settings can grant it.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        // Denial without a rationale leads to a notice that points to the system settings.
        waitFor("the notice") { vm.notices.value.any { it.startsWith("权限被拒绝且无法再次弹出") } }
    }

    @Test
    fun aBuiltInSwitchedOffOnTheCommandsTabIsRefusedAndOnAgainRuns() {
        // From the chat to the 指令 tab, the battery command's switch, then back (the system back) to the chat.
        fun switchBattery(on: Boolean) {
            // 返回 leaves the chat for the tab bar.
            shown().find("返回")!!.click()
            shown().all().single { it.kind == "tab" && it.text == "指令" }.click()
            waitFor("the commands tab") { shown().find("查询电量") != null }
            // The first switch item after the 查询电量 label belongs to the battery command.
            fun switch() = shown().all().let { items -> items.drop(items.indexOfFirst { it.text == "查询电量" }).first { it.kind == "switch" } }
            @Suppress("UNCHECKED_CAST")
            (switch().action as (Any?) -> Any?).invoke(on)
            // The switch's text reads on or off.
            waitFor("the switch") { switch().text == if (on) "on" else "off" }
            (shown().all().single { it.kind == "route" }.style as NavigationController).popBackStack()
        }
        fun send() {
            waitFor("the configured state") { vm.uiState.value.configured }
            shown().all().first { it.kind == "field" }.type("{\"cmd\":\"get_battery\"}")
            shown().find("发送")!!.click()
        }
        // With the command switched off, the echoed command is not recognised: a notice is posted,
        // no 🔧 call message is stored, and the exchange stays at two messages.
        switchBattery(false)
        send()
        waitFor("the refused call") { messages().size == 2 && !vm.isGenerating.value }
        assertTrue(vm.notices.value.last().startsWith("模型尝试调用指令但格式未识别"))
        assertTrue(messages().none { it.content.startsWith("🔧") })
        // Switched back on, the same send runs the command and stores its call notice and result.
        switchBattery(true)
        send()
        waitFor("the command's result") { messages().any { it.content.startsWith("[设备指令结果]") } }
        assertTrue(messages().any { it.content.startsWith("🔧 调用指令：查询电量") })
    }

    @Test
    fun modelsAddedOnTheModelsTabAsPaintingAndVideoAnswerWithAnImageAndAVideo() {
        // With no providers saved, the chat offers to configure models.
        configure("http://127.0.0.1:${server.port()}/v1") { controller.get().settingsStore.saveProviders(emptyList()) }
        shown().find("去配置模型")!!.click()
        shown().find("添加服务商")!!.click()
        shown().find("Base URL")!!.type("http://127.0.0.1:${server.port()}/v1")
        shown().find("API Key")!!.type("sk-stub")
        shown().find("删除模型")!!.click()
        // Each id is typed, given its kind (绘画 or 视频) and added to the new provider.
        for ((id, kind) in listOf("paint-2" to "绘画", "film-2" to "视频")) {
            shown().find("新增模型 ID")!!.type(id)
            shown().find(kind)!!.click()
            shown().find("添加")!!.click()
        }
        shown().find("保存")!!.click()
        // The models tab's list tags each saved model with its kind.
        waitFor("the saved models") { shown().find("paint-2") != null && shown().find("保存") == null }
        // distinct collapses repeated texts; the order shows each id followed by its kind.
        assertEquals(listOf("paint-2", "绘画", "film-2", "视频"), shown().texts().filter { it.contains("-2") || it == "绘画" || it == "视频" }.distinct())
        // Tapping a saved model selects it, and the chat's uiState follows.
        shown().find("paint-2")!!.click()
        waitFor("the chosen model") { vm.uiState.value.modelId == "paint-2" }
        (shown().all().single { it.kind == "route" }.style as NavigationController).popBackStack()
        shown().all().first { it.kind == "field" }.type("海边日落")
        shown().find("发送")!!.click()
        waitFor("the image") { messages().any { it.attachments.isNotEmpty() } && !vm.isGenerating.value }
        // The image attachment is a URL under the stub's files path.
        assertTrue(messages().last().attachments.single().startsWith("http://127.0.0.1:${server.port()}/v1/files/img-"))
        waitFor("the image in the reply") { shown().all().any { it.kind == "image" && it.text == messages().last().attachments.single() } }
        shown().find("切换模型（本会话生效）")!!.click()
        shown().find("film-2")!!.click()
        waitFor("the chat's model") { vm.uiState.value.modelId == "film-2" }
        shown().all().first { it.kind == "field" }.type("海边日落")
        shown().find("发送")!!.click()
        // The video model's result opens a dialog whose text begins with the video's link.
        waitFor("the video dialog") { shown().texts().any { it.startsWith("视频已生成：http://") } }
    }

    @Test
    fun aGeneratedVideoOpensItsDialog() {
        configure("http://127.0.0.1:${server.port()}/v1", model = "film-1")
        waitFor("the configured state") { vm.uiState.value.configured }
        shown().all().first { it.kind == "field" }.type("海边日落")
        shown().find("发送")!!.click()
        waitFor("the video dialog") { shown().texts().any { it.startsWith("视频已生成：http://") } }
        // Saving from the dialog ends with the gallery notice.
        shown().find("保存到相册")!!.click()
        waitFor("the saved notice") { vm.notices.value.isNotEmpty() }
        assertEquals("已保存到相册 Pictures/AI助手", vm.notices.value.last())
        // Closing clears pendingVideoUri and removes the dialog's text.
        shown().find("关闭")!!.click()
        assertEquals(null, vm.pendingVideoUri.value)
        assertTrue(shown().texts().none { it.startsWith("视频已生成：") })
    }

    @Test
    fun aPickedImageIsKeptUnderFilesAndSentWithTheText() {
        configure("http://127.0.0.1:${server.port()}/v1", model = "see-1")
        waitFor("the attach button") { shown().find("添加图片") != null }
        shown().find("添加图片")!!.click()
        val activity = controller.get()
        // The click started an activity for result, and its intent is answered with RESULT_OK
        // below.
        val picker = shadowOf(activity).nextStartedActivityForResult
        val picked = File(activity.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The picked file's URI is kept as a pending image under filesDir/images before any send.
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picked)))
        waitFor("the pending image") { shown().all().any { it.style == "待发送图片" && it.text.orEmpty().contains("/files/images/") } }
        shown().all().first { it.kind == "field" }.type("看看这张图")
        shown().find("发送")!!.click()
        waitFor("the reply") { messages().size == 2 && !vm.isGenerating.value }
        // The stored user message points to that copy in filesDir/images, with the same bytes as
        // the picked file.
        val sent = File(messages().first().attachments.single())
        assertEquals(File(activity.filesDir, "images"), sent.parentFile)
        assertTrue(sent.readBytes().contentEquals(byteArrayOf(1, 2, 3, 4)))
        // Once sent, the pending image is cleared from the bar.
        assertTrue(shown().all().none { it.style == "待发送图片" })
    }

    @Test
    fun theSpeechRecognizersResultFillsTheInput() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // A recognition service is registered and RECORD_AUDIO is granted before configure
        // rebuilds the activity, so the voice button can start recognition.
        val service = android.content.pm.ResolveInfo().apply { serviceInfo = android.content.pm.ServiceInfo().apply { packageName = "asr"; name = "asr.Service" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(android.speech.RecognitionService.SERVICE_INTERFACE), service)
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        configure("http://127.0.0.1:${server.port()}/v1")
        shown().find("语音输入")!!.click()
        val recognizer = org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        // Recognition is asked for in zh-CN.
        assertEquals("zh-CN", shadowOf(recognizer).lastRecognizerIntent.getStringExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE))
        // Results delivered through the shadow fill the input bar.
        shadowOf(recognizer).triggerOnResults(android.os.Bundle().apply {
            putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("写一首诗"))
        })
        assertEquals("写一首诗", shown().all().first { it.kind == "field" }.text)
    }
}
