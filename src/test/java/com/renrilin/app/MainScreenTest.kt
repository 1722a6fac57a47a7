/*
 * Drives MainActivity under Robolectric through its composed screen, reading the recorded elements
 * as routes, tabs, texts and fields and clicking or typing into them. Helpers idle the main looper
 * before each read and poll for up to sixty seconds for asynchronous results. ProviderServer,
 * PcPeer and UpdateServer answer chat, pairing and release requests on free ports. The tests cover
 * tab navigation and back, the launcher chat's model and title across relaunches, new chats from
 * the sessions tab or a template, settings and pairing kept by a new activity, custom tools, the
 * update banner and the chat background.
 */
package com.renrilin.app

import android.content.Intent
import java.io.File
import com.renrilin.app.data.settings.ChatBackground
import com.renrilin.app.domain.model.AiProvider
import com.renrilin.app.domain.model.ModelInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.PcPeer
import stubserver.ProviderServer
import stubserver.UpdateServer
import unnamed.NavigationController
import unnamed.PcConnected
import unnamed.PromptTemplates
import unnamed.SettingsProxySelector
import unnamed.Shown

/** MainActivity composes ChatScreen: the chat first, the six tabs on the tab routes, the chat background from the settings. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Idles the main looper first, so pending recompositions and posted work land before the
     * recorded elements are read.
     */
    private fun MainActivity.shown(): Shown {
        ShadowLooper.idleMainLooper()
        return composer!!.shown
    }

    private fun Shown.routes() = all().filter { it.kind == "route" }.map { it.text }

    private fun Shown.tabs() = all().filter { it.kind == "tab" }

    /**
     * Polls every 20 ms, idling the main looper each round, and fails with "timed out" once 60
     * seconds pass; a condition that is already true returns at once without idling.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun tabsShowOnTheTabRoutesAndGoToTheirRoutes() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            var shown = activity.shown()
            // At launch only the chat route is composed and no tabs are shown.
            assertEquals(listOf("chat"), shown.routes())
            assertTrue(shown.tabs().isEmpty())

            (shown.find("chat")!!.style as NavigationController).navigate("sessions")
            shown = activity.shown()
            assertEquals(listOf("sessions"), shown.routes())
            assertEquals(listOf("会话", "工具", "指令", "模型", "PC", "设置"), shown.tabs().map { it.text })
            assertEquals(listOf("会话"), shown.tabs().filter { it.style == "selected" }.map { it.text })

            // Each pair is a tab label and the single route that clicking it must leave composed.
            for ((label, route) in listOf("工具" to "tools", "指令" to "commands", "模型" to "providers", "PC" to "remoteChat")) {
                activity.shown().tabs().single { it.text == label }.click()
                assertEquals(listOf(route), activity.shown().routes())
            }
            activity.shown().tabs().single { it.text == "工具" }.click()
            assertTrue(activity.shown().all().any { it.kind == "text" && it.text == "新建自定义工具" })
            activity.shown().tabs().single { it.text == "指令" }.click()
            assertTrue(activity.shown().all().any { it.kind == "text" && it.text == "自定义指令" })
            activity.shown().tabs().single { it.text == "设置" }.click()
            shown = activity.shown()
            // The settings tab lands on a route that still carries its fromChat argument
            // placeholder.
            assertEquals(listOf("settings?fromChat={fromChat}"), shown.routes())
            assertEquals(listOf("设置"), shown.tabs().filter { it.style == "selected" }.map { it.text })
            assertTrue(shown.all().any { it.kind == "text" && it.text == "设置" })
        }
    }

    @Test
    fun backFromATabReturnsToTheChat() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // From the chat, 更多 then 设置 reaches the tab screens; back from a tab must then return
            // straight to the chat and leave the activity running.
            activity.shown().find("更多")!!.click()
            activity.shown().find("设置")!!.click()
            activity.shown().tabs().single { it.text == "模型" }.click()
            assertEquals(listOf("providers"), activity.shown().routes())
            activity.onBackPressedDispatcher.onBackPressed()
            assertEquals(listOf("chat"), activity.shown().routes())
            assertTrue(!activity.isFinishing)
        }
    }

    /** A provider on the stub server with its models, chosen in the settings; auto-prune on. */
    private fun configure(activity: MainActivity, server: ProviderServer, vararg models: String) = runBlocking {
        activity.settingsStore.saveProviders(listOf(AiProvider("stub", "Stub", "http://127.0.0.1:${server.port()}/v1", "sk-stub",
            models.map { ModelInfo(it, it, false, true, "chat") }, false, true, true, "")))
        // models[0] becomes the selected model, so at least one model must be passed or this
        // throws.
        activity.settingsStore.selectModel("stub", models[0])
        activity.settingsStore.setAutoPruneChats(true)
    }

    private fun MainActivity.send(text: String) {
        // Waits until the send button exists and the chat view model reports a configured
        // provider, then types into the first field, which is the input.
        waitFor { shown().find("发送") != null && chatViewModel.uiState.value.configured }
        shown().all().first { it.kind == "field" }.type(text)
        shown().find("发送")!!.click()
    }

    /**
     * The stored chat row is nullable, hence the !! wherever a test reads its fields.
     */
    private fun MainActivity.conversation() = runBlocking { chatRepository.getConversation(chatViewModel.conversationId) }

    /**
     * The chat element's style is the navigation controller, so navigating through it reaches the
     * sessions tab without clicking a visible control.
     */
    private fun MainActivity.sessions() = (shown().find("chat")!!.style as NavigationController).navigate("sessions")

    /** 开始对话 on the sessions tab: the activity starts the new chat and finishes. */
    private fun MainActivity.startNewChat(): Intent {
        waitFor { shown().find("开始对话") != null }
        shown().find("开始对话")!!.click()
        // Starting the chat finishes this activity; the intent it started is what the next
        // activity is built from.
        waitFor { isFinishing }
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun theLauncherChatIsStoredKeepsItsModelAndTitleAndSurvivesThePrune() {
        // Port 0 lets the server take a free port, read back through port().
        val server = ProviderServer(0, "sk-stub", listOf("chat-echo", "chat-two"))
        val id = Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            assertEquals("新对话", activity.conversation()!!.title)
            configure(activity, server, "chat-echo", "chat-two")
            // The /model command switches the stored chat's model before any message is sent.
            activity.send("/model chat-two")
            waitFor { activity.conversation()!!.modelId == "chat-two" }
            activity.send("你好")
            // Two stored messages, the user's and the reply, mean the exchange finished; the title
            // is then taken from the first message.
            waitFor { runBlocking { activity.chatRepository.listMessages(activity.chatViewModel.conversationId) }.size == 2 }
            assertEquals("你好", activity.conversation()!!.title)
            activity.chatViewModel.conversationId
        }
        server.close()
        // The second launch, with the server already closed, must reopen the same chat and not
        // create a new one.
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            assertEquals(id, it.get().chatViewModel.conversationId)
            // A new chat with auto-prune on keeps this one's messages.
            runBlocking { it.get().chatRepository.createConversation("新对话", "stub") }
            assertEquals(2, runBlocking { it.get().chatRepository.listMessages(id) }.size)
        }
    }

    @Test
    fun aModelPickedForTheLauncherChatTakesItsProviderAlongAndIsKept() {
        // The server lists chat-two and chat-pro but not chat-echo, which is how the error check
        // below tells which model answered.
        val server = ProviderServer(0, "sk-stub", listOf("chat-two", "chat-pro"))
        val url = "http://127.0.0.1:${server.port()}/v1"
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            runBlocking {
                activity.settingsStore.saveProviders(listOf(AiProvider("stub", "Stub", url, "sk-stub", listOf("chat-echo", "chat-two").map { ModelInfo(it, it, false, true, "chat") }, false, true, true, ""),
                    AiProvider("other", "Other", url, "sk-stub", listOf(ModelInfo("chat-pro", "chat-pro", false, true, "chat")), false, true, true, "")))
                activity.settingsStore.selectModel("stub", "chat-echo")
            }
            waitFor { activity.shown().find("Stub · chat-echo") != null }
            // The in-session switch must change the shown label to Stub · chat-two before anything
            // is sent.
            activity.shown().find("切换模型（本会话生效）")!!.click()
            activity.shown().find("chat-two")!!.click()
            waitFor { activity.shown().find("Stub · chat-two") != null }
            activity.send("你好")
            val messages = { runBlocking { activity.chatRepository.listMessages(activity.chatViewModel.conversationId) } }
            waitFor { messages().size == 2 && !activity.chatViewModel.isGenerating.value }
            // The server serves no chat-echo: the reply came from chat-two.
            assertEquals(null, messages().last().error)
            // A model that only the second provider lists takes that provider.
            activity.send("/model chat-pro")
            waitFor { activity.shown().find("Other · chat-pro") != null }
        }
        // A fresh launch still shows Other · chat-pro, so both the model and its provider were
        // stored with the chat.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { waitFor { it.get().shown().find("Other · chat-pro") != null } }
        server.close()
    }

    @Test
    fun sessionsTabStartsAChatThatTheChatScreenOpensNamedFromItsFirstMessage() {
        val server = ProviderServer(0, "sk-stub", listOf("chat-echo"))
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            configure(controller.get(), server, "chat-echo")
            controller.get().sessions()
            val next = controller.get().startNewChat()
            // The new chat's id travels as the conversationId extra of the started intent.
            val id = next.getStringExtra("conversationId")!!
            Robolectric.buildActivity(MainActivity::class.java, next).setup().use {
                assertEquals(id, it.get().chatViewModel.conversationId)
                assertEquals("新对话", it.get().conversation()!!.title)
                it.get().send("周末去哪儿")
                waitFor { it.get().conversation()!!.title == "周末去哪儿" }
            }
        }
        server.close()
    }

    @Test
    fun aNewChatStartedWhileTheOldActivityRunsKeepsTheSettingsProxyAndPairing() {
        val peer = PcPeer(0, 0, "tok")
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Pairs with the peer through its pairing code and waits for the connected status before
        // the new chat is started.
        first.get().remoteChatViewModel.handlePairingCode(peer.pairingCode("phone-1"))
        waitFor { first.get().remoteChatViewModel.pcStatus.value is PcConnected }
        // Android creates the new activity before it destroys the old one.
        first.get().sessions()
        Robolectric.buildActivity(MainActivity::class.java, first.get().startNewChat()).setup().use { controller ->
            first.pause().stop().destroy()
            val next = controller.get()
            runBlocking { next.settingsStore.setProxyUrl("http://127.0.0.1:3128") }
            // The new activity's HTTP client must follow a proxy change saved after the old
            // activity is gone, and the PC pairing must still be connected.
            waitFor { (next.httpClient.proxySelector as SettingsProxySelector).proxyUrl.get() == "http://127.0.0.1:3128" }
            assertTrue(next.remoteChatViewModel.pcStatus.value is PcConnected)
        }
        peer.close()
    }

    @Test
    fun aToolCreatedInTheToolsTabIsOfferedForANewChatAtOnce() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.sessions()
            waitFor { activity.shown().find("我的工具") != null }
            activity.shown().tabs().single { it.text == "工具" }.click()
            activity.shown().find("新建自定义工具")!!.click()
            // Fields are matched by position: the first takes the tool's name and the fourth its
            // system prompt.
            val fields = activity.shown().all().filter { it.kind == "field" }
            fields[0].type("周报助手")
            fields[3].type("你是周报助手")
            activity.shown().find("保存")!!.click()
            // Waits for the saved tool to reach the settings before going back to the sessions
            // tab, where 我的工具 must list it.
            waitFor { runBlocking { activity.settingsStore.settingsFlow.first() }.customTools.isNotEmpty() }
            activity.shown().tabs().single { it.text == "会话" }.click()
            activity.shown().find("我的工具")!!.click()
            waitFor { activity.shown().find("周报助手") != null }
        }
    }

    @Test
    fun aTemplateStartsAChatWithItsSystemPrompt() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.sessions()
            waitFor { activity.shown().find("工具模板") != null }
            activity.shown().find("工具模板")!!.click()
            activity.shown().find("翻译助手")!!.click()
            val next = activity.startNewChat()
            Robolectric.buildActivity(MainActivity::class.java, next).setup().use {
                // The started chat must carry the system prompt of PromptTemplates.all[0], the
                // entry picked by its title above.
                assertEquals(PromptTemplates.all[0].systemPrompt, it.get().conversation()!!.systemPrompt)
            }
        }
    }

    /** A launch whose update check asks a stand-in release listing holding [packages]. */
    private fun launchWithReleases(root: File, vararg packages: String, check: (MainActivity) -> Unit) {
        // Lays out root/owner/repo/apk with one file per package name, each holding its own name
        // as content.
        val folder = File(root, "owner/repo/apk").apply { mkdirs() }
        packages.forEach { File(folder, it).writeText(it) }
        UpdateServer(0, root).use { releases ->
            val before = System.setProperty("app.releasesUrl", "http://127.0.0.1:${releases.port()}/api/v5/repos/owner/repo/contents/apk")
            try {
                Robolectric.buildActivity(MainActivity::class.java).setup().use { check(it.get()) }
            } finally {
                // The previous property value, returned by setProperty, is put back so that later
                // launches read their own listing.
                System.setProperty("app.releasesUrl", before)
            }
        }
    }

    @Test
    fun aNewerReleaseAtLaunchShowsTheBannerWhoseDialogOpensTheDownload() {
        val cache = RuntimeEnvironment.getApplication().cacheDir
        // The outer launch's listing holds v1.2.57 and the inner one's holds v1.2.58; only the
        // inner activity must show the banner.
        launchWithReleases(File(cache, "current"), "AI-Assistant-v1.2.57-release.apk") { current ->
            launchWithReleases(File(cache, "newer"), "AI-Assistant-v1.2.58-release.apk") { activity ->
                waitFor { activity.shown().find("发现新版本 v1.2.58 · 点此下载") != null }
                activity.shown().find("发现新版本 v1.2.58 · 点此下载")!!.click()
                assertTrue(activity.shown().texts().any { it.startsWith("最新版本 v1.2.58，当前版本 v1.2.57。") })
                activity.shown().find("前往下载")!!.click()
                val download = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, download.action)
                // The download intent opens the listed package's address, and choosing it must
                // also close the dialog.
                assertTrue(download.dataString!!.endsWith("/apk/AI-Assistant-v1.2.58-release.apk"))
                assertTrue(activity.shown().all().none { it.kind == "dialog" })
            }
            assertTrue(current.shown().texts().none { it.startsWith("发现新版本") })
        }
    }

    @Test
    fun chatBackgroundComesFromTheSettings() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            runBlocking { activity.settingsStore.setChatBackground(ChatBackground("color", "#336699")) }
            // A #RRGGBB colour setting is shown as #AARRGGBB with full alpha, and an image path is
            // shown as a file URI.
            waitFor { activity.shown().all().filter { it.kind == "background" }.map { it.text } == listOf("#FF336699") }
            runBlocking { activity.settingsStore.setChatBackground(ChatBackground("image", "/data/bg.png")) }
            waitFor { activity.shown().all().filter { it.kind == "image" }.map { it.text } == listOf("file:///data/bg.png") }
        }
    }
}
