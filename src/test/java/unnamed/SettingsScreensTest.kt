/*
 * Drives the settings, commands, tools and new-chat screens and the main screen's tabs under
 * Robolectric, then checks that each user action reaches the stored AppSettings. Each test
 * composes a screen into a Composer through the activity, finds a row in composer.shown by its
 * visible label, and acts on the first item of the wanted kind (slider, switch, field, button)
 * that follows that label. Writes go through the view model's coroutines, and the screen redraws
 * only when the main looper runs, so every check after an action is wrapped in until. The
 * settings() reads come straight from the store, so they can run ahead of what the screen shows.
 * Tests that need a model start a ProviderServer on a free port and close it in finally.
 */
package unnamed

import android.os.Looper
import com.renrilin.app.MainActivity
import com.renrilin.app.data.settings.AppSettings
import com.renrilin.app.domain.model.AiProvider
import com.renrilin.app.domain.model.CustomTool
import com.renrilin.app.domain.model.DeviceCommand
import com.renrilin.app.domain.model.ModelInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The screens composed from the settings view model that MainActivity creates; their handlers change the settings. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity, driven
     * through setup. vm is that activity's settings view model, so the composed screens and the
     * store reads share one repository.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val vm: SettingsViewModel = activity.get().settingsViewModel

    @After
    fun stop() {
        // Pauses, stops and destroys the activity, in that order, after each test.
        activity.pause().stop().destroy()
    }

    /**
     * Blocks the test thread for the first value the settings flow emits, which is the store's
     * current contents. It does not wait for any screen to catch up.
     */
    private fun settings(): AppSettings = runBlocking { vm.settingsRepository.settingsFlow.first() }

    /** Runs the main looper (jobs, recomposition) until check holds. */
    private fun until(check: () -> Boolean) {
        // The deadline is fixed once. Each pass fails the test if the deadline has passed, then
        // idles the main looper so that queued coroutine resumptions and recomposition run. It
        // then sleeps 5 ms so that work on other threads can progress.
        val end = System.currentTimeMillis() + 60_000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One more idle after the check holds lets any recomposition queued by the last change run
        // before the caller reads composer.shown.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The composer's second lambda argument is ignored. The cast expects composeContent to hand
     * over a Composer.
     */
    private fun compose(content: (Composer) -> Unit): Composer =
        activity.get().composeContent { composer, _ -> content(composer as Composer) }

    /** The first item of kind after the item showing label. */
    private fun Shown.after(label: String, kind: String): Shown {
        val items = all()
        // drop keeps the labelled item itself, so if that item is already of kind it is returned.
        // Otherwise the nearest later item of that kind is returned, not the first one on the
        // screen. A missing label fails with a NullPointerException, and a missing later item
        // throws NoSuchElementException.
        return items.drop(items.indexOf(find(label)!!)).first { it.kind == kind }
    }

    @Suppress("UNCHECKED_CAST")
    private fun Shown.change(value: Any) = (action as (Any?) -> Any?).invoke(value)

    @Test
    fun aiRowsShowTheSettingsAndTheirHandlersChangeThem() {
        val composer = compose { SettingsScreens.settings(vm, it) }
        // The label is formatted from the stored value with one decimal place, so a match shows
        // that the rows reflect the store before it is read into before.
        until { composer.shown.find("温度（Temperature）：%.1f".format(settings().temperature)) != null }
        val before = settings()
        // Worked number: 19 steps over 0 to 2 give 21 positions spaced 0.1 apart, so 1.34 lands on
        // 1.3.
        composer.shown.after("温度（Temperature）：%.1f".format(before.temperature), "slider").change(1.34f)
        composer.shown.after("绘画前 AI 润色提示词", "switch").change(!before.paintPolish)
        composer.shown.after("自动清理旧会话", "switch").change(!before.autoPruneChats)
        composer.shown.after("自动朗读回复", "switch").change(!before.autoSpeak)
        // Waits on the store, not the screen, for the last switch flipped and for the temperature
        // to rise above 1.0.
        until { settings().autoSpeak != before.autoSpeak && settings().temperature > 1.0 }
        // The slider snaps to its 19 steps over 0 to 2.
        assertEquals(1.3, settings().temperature, 1e-6)
        assertEquals(!before.paintPolish, settings().paintPolish)
        assertEquals(!before.autoPruneChats, settings().autoPruneChats)
        // A fresh read of the store can see the last write before the screen's collector has run on the main thread.
        val autoSpeak = if (!before.autoSpeak) "on" else "off"
        // The switch's text reads on or off. Matching it against the new value, together with the
        // 1.3 label, shows that the screen has caught up with the store.
        until { composer.shown.find("温度（Temperature）：1.3") != null && composer.shown.after("自动朗读回复", "switch").text == autoSpeak }
    }

    @Test
    fun systemPromptSavesAndProxySavesAndResetsToDirect() {
        val composer = compose { SettingsScreens.settings(vm, it) }
        until { composer.shown.find("默认系统提示词") != null }
        // Typing changes only the field's draft. The wait confirms that the typed text is shown
        // before the row's save button is pressed.
        composer.shown.after("默认系统提示词", "field").type("Answer briefly.")
        until { composer.shown.find("Answer briefly.") != null }
        composer.shown.after("默认系统提示词", "button").click()
        until { settings().systemPrompt == "Answer briefly." }

        // A space is typed on each side of the URL. The store is expected to hold the URL trimmed.
        composer.shown.after("网络代理（全局）", "field").type(" http://127.0.0.1:7890 ")
        until { composer.shown.find(" http://127.0.0.1:7890 ") != null }
        // The proxy row's buttons: reset (清空), then save.
        composer.shown.after("清空", "button").click()
        until { settings().proxyUrl == "http://127.0.0.1:7890" }
        // The reset button clears only the field. The stored proxy stays until save is pressed
        // again with the field empty, which is what stores the empty proxy URL.
        composer.shown.find("清空")!!.click()
        until { composer.shown.after("网络代理（全局）", "field").text == "" }
        composer.shown.after("清空", "button").click()
        until { settings().proxyUrl == "" }
    }

    @Test
    fun commandsScreenShowsTheCustomCommandsWithEditAndDelete() {
        val composer = compose { SettingsScreens.commands(vm, it) }
        until { composer.shown.find("自定义指令") != null }
        // With no custom commands stored, the screen shows its empty notice and a count line built
        // from the size of the built-in list and 0 custom commands.
        assertTrue(composer.shown.texts().any { it.startsWith("还没有自定义指令") })
        assertTrue(composer.shown.texts().contains("内置指令 ${DeviceCommand.builtInCommands().size} 个已启用 · 自定义指令 0 个"))
        val command = DeviceCommand("c1", "bili_search", "", "在B站搜索", "{}", "url_scheme", "bilibili://search?keyword={q}", null, 1920)
        // The command is saved through the view model, not the screen, so its card appears only
        // after the store's new list flows back into the composition.
        vm.saveDeviceCommand(command)
        // A blank display name shows the call name.
        until { composer.shown.find("⭐ bili_search") != null }
        assertTrue(composer.shown.texts().containsAll(listOf("`bili_search`", "在B站搜索", "模板：bilibili://search?keyword={q}")))
        composer.shown.find("编辑指令")!!.click()
        // Edit and then delete are clicked with no wait between them. Only the delete is checked:
        // first the store's list empties, then the card leaves the screen.
        composer.shown.find("删除指令")!!.click()
        until { settings().customCommands.isEmpty() }
        until { composer.shown.find("⭐ bili_search") == null }
    }

    @Test
    fun toolsScreenDeletesACustomToolAfterAsking() {
        // The tool is saved before composing, so the first frame may or may not include it. The
        // wait below covers both cases.
        vm.saveCustomTool(CustomTool("t1", "", "🌐", "", "你是一名翻译，把用户的话在中英文之间互译"))
        val composer = compose { SettingsScreens.tools(vm, it) }
        // A blank name and description show a placeholder title and the prompt's first 40 characters.
        until { composer.shown.find("未命名工具") != null }
        assertTrue(composer.shown.texts().containsAll(listOf("新建自定义工具", "🌐", "你是一名翻译，把用户的话在中英文之间互译")))
        // Deleting asks first. The confirmation shows the tool's name between 「」, which is empty
        // here because the name is blank.
        composer.shown.find("删除工具")!!.click()
        until { composer.shown.find("「」") != null }
        // The store still holds the tool until the button after the confirmation text is clicked.
        assertEquals(1, settings().customTools.size)
        composer.shown.after("「」", "button").click()
        until { settings().customTools.isEmpty() }
    }

    @Test
    fun settingsTabComposesTheRowsFromTheMainScreen() {
        // This is the Composer the activity made for its main screen, not one composed by this
        // test. The navigation controller is reached through the chat item's style.
        val main = activity.get().composer!!
        until { main.shown.find("chat") != null }
        (main.shown.find("chat")!!.style as NavigationController).navigate("sessions")
        until { main.shown.all().any { it.kind == "tab" && it.text == "设置" } }
        // single fails unless exactly one tab item reads 设置.
        main.shown.all().single { it.kind == "tab" && it.text == "设置" }.click()
        until { main.shown.find("自动朗读回复") != null }
        val before = settings().autoSpeak
        main.shown.after("自动朗读回复", "switch").change(!before)
        until { settings().autoSpeak != before }
    }

    @Test
    fun modelsTabAddsAProviderWithItsModelsAndShowsItsHealth() {
        // Port 0 lets the server pick a free port, which port() reads back. The test relies on
        // sk-stub being the accepted key and on the two listed ids being the models the server
        // reports.
        val server = stubserver.ProviderServer(0, "sk-stub", listOf("chat-echo", "vision-1"))
        try {
            val main = activity.get().composer!!
            until { main.shown.find("chat") != null }
            (main.shown.find("chat")!!.style as NavigationController).navigate("providers")
            until { main.shown.find("添加服务商") != null }
            main.shown.find("添加服务商")!!.click()
            until { main.shown.find("Base URL") != null }
            // The typed URL and key stay in the form until 保存 is pressed.
            main.shown.find("Base URL")!!.type("http://127.0.0.1:${server.port()}/v1")
            main.shown.find("API Key")!!.type("sk-wrong")
            // The sample model goes; vision-1 comes with the vision switch on.
            main.shown.find("删除模型")!!.click()
            main.shown.find("新增模型 ID")!!.type("vision-1")
            main.shown.after("新增模型 ID", "switch").change(true)
            // The wait confirms both that the vision switch is on and that the sample model is
            // gone before 添加 is pressed.
            until { main.shown.after("新增模型 ID", "switch").style == "on" && main.shown.find("gpt-3.5-turbo") == null }
            main.shown.find("添加")!!.click()
            until { main.shown.find("vision-1") != null }
            main.shown.find("保存")!!.click()
            // A wrong key: the probe's failure with its reason, and re-check probes again.
            until { main.shown.texts().any { it.startsWith("「自定义服务商」探测失败：HTTP 401：Incorrect API key") } }
            // The stored provider's id keys the health map.
            val id = settings().providers.single().id
            val failed = vm.modelRepository.healthStatusesView.value[id] as HealthStatus.Failure
            main.shown.find("重新检测")!!.click()
            // The old failure's checkedAt is kept so that a newer Failure proves the re-check ran,
            // rather than the first probe's result being read again.
            until { (vm.modelRepository.healthStatusesView.value[id] as? HealthStatus.Failure)?.checkedAt ?: 0 > failed.checkedAt }
            // The provider's form again: the right key probes to success, and its model shows with the vision tag.
            main.shown.find("更新模型信息")!!.click()
            until { main.shown.find("API Key") != null }
            main.shown.find("API Key")!!.type("sk-stub")
            main.shown.find("保存")!!.click()
            until { vm.modelRepository.healthStatusesView.value[id] is HealthStatus.Success && main.shown.find("视觉") != null }
            val saved = settings().providers.single()
            assertEquals(listOf("sk-stub", "vision-1", "true"), listOf(saved.apiKey, saved.models.single().id, saved.models.single().supportsVision.toString()))
            // Once the probe succeeds, the 重新检测 button is no longer shown.
            assertTrue(main.shown.find("重新检测") == null)
        } finally {
            server.close()
        }
    }

    @Test
    fun commandCreateDialogSavesAManualCommand() {
        val composer = compose { SettingsScreens.commands(vm, it) }
        until { composer.shown.find("＋ 新建自定义指令（AI 生成或手动填写）") != null }
        composer.shown.find("＋ 新建自定义指令（AI 生成或手动填写）")!!.click()
        until { composer.shown.find("调用名（AI 用，小写英文_数字）") != null }
        composer.shown.find("显示名")!!.type("酷狗搜歌")
        composer.shown.find("调用名（AI 用，小写英文_数字）")!!.type("kugou_search")
        composer.shown.find("URI 模板（{q} 会被替换）")!!.type("kugou://search?keyword={q}")
        // Waiting for the last typed value to show makes sure every field's draft has reached the
        // screen before saving.
        until { composer.shown.find("kugou_search") != null }
        composer.shown.find("保存")!!.click()
        until { settings().customCommands.size == 1 }
        val saved = settings().customCommands.single() as DeviceCommand
        assertEquals(listOf("kugou_search", "酷狗搜歌", "kugou://search?keyword={q}"), listOf(saved.name, saved.displayName, saved.actionPayload))
        // The new-command surface starts the dialog from a sample command; untouched fields keep its values.
        assertEquals("{\"q\":\"要搜索的内容\"}", saved.argsSpec)
        // The card titles the command with its display name once the saved list flows back to the
        // screen.
        until { composer.shown.find("⭐ 酷狗搜歌") != null }
    }

    @Test
    fun newChatPicksModeTemplateToolAndPromptAndStarts() {
        val a = activity.get()
        val template = PromptTemplate("t1", "翻译", "🌐", "工具", "中英互译", "你是翻译", "")
        vm.saveCustomTool(CustomTool("tool1", "写作", "✍️", "润色文章", "你是编辑"))
        // The tool must be in the store before the view model is built, because the 我的工具 choices
        // come from settings. The templates, in contrast, are passed in directly as a one-element
        // list.
        until { settings().customTools.isNotEmpty() }
        val newChat = NewChatViewModel(a.settingsStore, a.chatRepository, listOf(template))
        var started: String? = null
        val composer = compose { SettingsScreens.newChat(newChat, { id -> started = id }, ResultProvider { }, it) }
        until { composer.shown.find("工具模板") != null }
        composer.shown.after("会话名称", "field").type("周报")
        composer.shown.find("工具模板")!!.click()
        until { composer.shown.find("翻译") != null }
        composer.shown.find("翻译")!!.click()
        // Picking a template or a tool replaces the editable prompt. Each pick is confirmed on the
        // field's text before the next action.
        until { composer.shown.after("系统提示词（可编辑）", "field").text == "你是翻译" }
        composer.shown.find("我的工具")!!.click()
        until { composer.shown.find("写作") != null }
        composer.shown.find("写作")!!.click()
        until { composer.shown.after("系统提示词（可编辑）", "field").text == "你是编辑" }
        // The final typed prompt overrides the tool's prompt, and it is what the conversation
        // keeps.
        composer.shown.after("系统提示词（可编辑）", "field").type("你是编辑，回答简短")
        composer.shown.find("开始对话")!!.click()
        until { started != null }
        // started holds the new conversation's id from the callback. Reading the conversation back
        // from the repository confirms that the title and prompt were stored, not only shown.
        val conversation = runBlocking { a.chatRepository.getConversation(started!!) }!!
        assertEquals("周报", conversation.title)
        assertEquals("你是编辑，回答简短", conversation.systemPrompt)
    }

    @Test
    fun commandCreateDialogFillsTheFieldsFromTheModel() {
        val server = stubserver.ProviderServer(0, "sk-stub", listOf("chat-echo"))
        try {
            vm.saveProvider(AiProvider("stub", "Stub", "http://127.0.0.1:${server.port()}/v1", "sk-stub", listOf(ModelInfo("chat-echo", "Echo", false, false, "chat")), false, true, true, ""))
            // The provider is saved and made the current model first, because the view model
            // refuses to generate a command without a usable provider.
            vm.pickModel("stub", "chat-echo")
            vm.saveSelection()
            until { settings().currentModelId == "chat-echo" }
            val composer = compose { SettingsScreens.commands(vm, it) }
            until { composer.shown.find("＋ 新建自定义指令（AI 生成或手动填写）") != null }
            composer.shown.find("＋ 新建自定义指令（AI 生成或手动填写）")!!.click()
            until { composer.shown.find("用一句话描述想要的指令（AI 自动生成）") != null }
            // The stub echoes the description, so the "model" answers with this config.
            composer.shown.find("用一句话描述想要的指令（AI 自动生成）")!!.type(
                "{\"name\":\"zhihu_search\",\"displayName\":\"知乎搜索\",\"description\":\"在知乎搜索\",\"argsSpec\":\"{}\",\"payload\":\"zhihu://search?q={q}\"}")
            composer.shown.find("AI 生成")!!.click()
            // A field shows its label inside it.
            until { composer.shown.find("显示名")?.parent?.text == "知乎搜索" }
            composer.shown.find("保存")!!.click()
            until { settings().customCommands.isNotEmpty() }
            // The saved command keeps the payload the model generated.
            assertEquals("zhihu://search?q={q}", (settings().customCommands.single() as DeviceCommand).actionPayload)
        } finally {
            server.close()
        }
    }

    @Test
    fun toolsTabCreatesACustomToolFromTheNewToolCard() {
        val composer = compose { SettingsScreens.tools(vm, it) }
        until { composer.shown.find("新建自定义工具") != null }
        composer.shown.find("新建自定义工具")!!.click()
        // The dialog's fields: name, icon (🛠️ to start), description, system prompt.
        until { composer.shown.all().count { it.kind == "field" } == 4 }
        // Index 1 is the icon and is checked for its default. Indexes 0 and 3 are typed into, and
        // the description at index 2 stays blank.
        val fields = composer.shown.all().filter { it.kind == "field" }
        assertEquals("🛠️", fields[1].text)
        fields[0].type("翻译")
        fields[3].type("你是翻译")
        until { composer.shown.find("你是翻译") != null }
        composer.shown.find("保存")!!.click()
        until { settings().customTools.isNotEmpty() }
        val tool = settings().customTools.single() as CustomTool
        assertEquals(listOf("翻译", "🛠️", "你是翻译"), listOf(tool.name, tool.emoji, tool.systemPrompt))
        // The dialog gives the new tool an id starting with tool_.
        assertTrue(tool.id.startsWith("tool_"))
        // Saving closes the dialog, so no field remains on the screen.
        until { composer.shown.all().none { it.kind == "field" } }
    }

    @Test
    fun newChatModelPanelPicksTheModelTheChatStartsOn() {
        val server = stubserver.ProviderServer(0, "sk-stub", listOf("chat-echo", "vision-1"))
        try {
            val a = activity.get()
            vm.saveProvider(AiProvider("stub", "Stub", "http://127.0.0.1:${server.port()}/v1", "sk-stub",
                listOf(ModelInfo("chat-echo", "Echo", false, false, "chat"), ModelInfo("vision-1", "Vision", true, false, "chat")), false, true, true, ""))
            vm.pickModel("stub", "chat-echo")
            vm.saveSelection()
            until { settings().currentModelId == "chat-echo" }
            // Unlike the template test, this view model is also given the model repository. Its
            // panel shows the stored current model as provider · model id, which the next wait
            // matches.
            val newChat = NewChatViewModel(a.settingsStore, a.chatRepository, emptyList(), vm.modelRepository)
            var started: String? = null
            val composer = compose { SettingsScreens.newChat(newChat, { id -> started = id }, ResultProvider { }, it) }
            until { composer.shown.texts().any { it.endsWith("stub · chat-echo") } }
            // "指定模型": its radio comes before its label.
            val shown = composer.shown.all()
            // Subtracting 1 selects the item just before the label. A label at index 0 would give
            // -1 and throw.
            shown[shown.indexOf(composer.shown.find("指定模型")!!) - 1].click()
            until { composer.shown.find("Vision") != null }
            composer.shown.find("Vision")!!.click()
            // Waits on the view model's state rather than the screen, so the start click below
            // uses vision-1.
            until { newChat.uiState.value.modelId == "vision-1" }
            composer.shown.find("开始对话")!!.click()
            until { started != null }
            val conversation = runBlocking { a.chatRepository.getConversation(started!!) }!!
            assertEquals(listOf("stub", "vision-1"), listOf(conversation.providerId, conversation.modelId))
        } finally {
            server.close()
        }
    }

    @Test
    fun messageMenuItemsCloseTheMenuAndRunTheirAction() {
        val expanded = SnapshotMutableStateImpl(true)
        val ran = mutableListOf<String>()
        val composer = compose { MenuContent(ResultProvider { ran += "quote" }, ResultProvider { ran += "undo" }, expanded, 3).invoke(null, it, 0) }
        until { composer.shown.find("撤销上一轮") != null }
        composer.shown.find("撤销上一轮")!!.click()
        // Both checks run right after the click with no idling. The undo action ran exactly once,
        // and expanded was already set to false.
        assertEquals(listOf("undo", "false"), listOf(ran.single(), expanded.value.toString()))
    }
}
