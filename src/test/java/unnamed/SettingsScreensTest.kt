package unnamed

import android.os.Looper
import com.renrilin.app.MainActivity
import com.renrilin.app.data.settings.AppSettings
import com.renrilin.app.domain.model.CustomTool
import com.renrilin.app.domain.model.DeviceCommand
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
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val vm: SettingsViewModel = activity.get().settingsViewModel

    @After
    fun stop() {
        activity.pause().stop().destroy()
    }

    private fun settings(): AppSettings = runBlocking { vm.settingsStore.settings.first() }

    /** Runs the main looper (jobs, recomposition) until check holds. */
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun compose(content: (wx0) -> Unit): wx0 =
        activity.get().composeContent { composer, _ -> content(composer as wx0) }

    /** The first item of kind after the item showing label. */
    private fun Shown.after(label: String, kind: String): Shown {
        val items = all()
        return items.drop(items.indexOf(find(label)!!)).first { it.kind == kind }
    }

    @Suppress("UNCHECKED_CAST")
    private fun Shown.change(value: Any) = (action as (Any?) -> Any?).invoke(value)

    @Test
    fun aiRowsShowTheSettingsAndTheirHandlersChangeThem() {
        val composer = compose { SettingsScreens.settings(vm, it) }
        until { composer.shown.find("温度（Temperature）：%.1f".format(settings().temperature)) != null }
        val before = settings()
        composer.shown.after("温度（Temperature）：%.1f".format(before.temperature), "slider").change(1.34f)
        composer.shown.after("绘画前 AI 润色提示词", "switch").change(!before.paintPolish)
        composer.shown.after("自动清理旧会话", "switch").change(!before.autoPruneChats)
        composer.shown.after("自动朗读回复", "switch").change(!before.autoSpeak)
        until { settings().autoSpeak != before.autoSpeak && settings().temperature > 1.0 }
        // The slider snaps to its 19 steps over 0 to 2.
        assertEquals(1.3, settings().temperature, 1e-6)
        assertEquals(!before.paintPolish, settings().paintPolish)
        assertEquals(!before.autoPruneChats, settings().autoPruneChats)
        until { composer.shown.find("温度（Temperature）：1.3") != null }
        assertEquals(if (!before.autoSpeak) "on" else "off", composer.shown.after("自动朗读回复", "switch").text)
    }

    @Test
    fun systemPromptSavesAndProxySavesAndResetsToDirect() {
        val composer = compose { SettingsScreens.settings(vm, it) }
        until { composer.shown.find("默认系统提示词") != null }
        composer.shown.after("默认系统提示词", "field").type("Answer briefly.")
        until { composer.shown.find("Answer briefly.") != null }
        composer.shown.after("默认系统提示词", "button").click()
        until { settings().systemPrompt == "Answer briefly." }

        composer.shown.after("网络代理（全局）", "field").type(" http://127.0.0.1:7890 ")
        until { composer.shown.find(" http://127.0.0.1:7890 ") != null }
        // The proxy row's buttons: reset (清空), then save.
        composer.shown.after("清空", "button").click()
        until { settings().proxyUrl == "http://127.0.0.1:7890" }
        composer.shown.find("清空")!!.click()
        until { composer.shown.after("网络代理（全局）", "field").text == "" }
        composer.shown.after("清空", "button").click()
        until { settings().proxyUrl == "" }
    }

    @Test
    fun commandsScreenShowsTheCustomCommandsWithEditAndDelete() {
        val composer = compose { SettingsScreens.commands(vm, it) }
        until { composer.shown.find("自定义指令") != null }
        assertTrue(composer.shown.texts().any { it.startsWith("还没有自定义指令") })
        val command = DeviceCommand("c1", "bili_search", "", "在B站搜索", "{}", "url_scheme", "bilibili://search?keyword={q}", null, 1920)
        vm.saveDeviceCommand(command)
        // A blank display name shows the call name.
        until { composer.shown.find("⭐ bili_search") != null }
        assertTrue(composer.shown.texts().containsAll(listOf("`bili_search`", "在B站搜索", "模板：bilibili://search?keyword={q}")))
        composer.shown.find("编辑指令")!!.click()
        composer.shown.find("删除指令")!!.click()
        until { settings().customCommands.isEmpty() }
        until { composer.shown.find("⭐ bili_search") == null }
    }

    @Test
    fun toolsScreenDeletesACustomToolAfterAsking() {
        vm.saveCustomTool(CustomTool("t1", "", "🌐", "", "你是一名翻译，把用户的话在中英文之间互译"))
        val composer = compose { SettingsScreens.tools(vm, it) }
        // A blank name and description show a placeholder title and the prompt's first 40 characters.
        until { composer.shown.find("未命名工具") != null }
        assertTrue(composer.shown.texts().containsAll(listOf("新建自定义工具", "🌐", "你是一名翻译，把用户的话在中英文之间互译")))
        composer.shown.find("删除工具")!!.click()
        until { composer.shown.find("「」") != null }
        assertEquals(1, settings().customTools.size)
        composer.shown.after("「」", "button").click()
        until { settings().customTools.isEmpty() }
    }

    @Test
    fun settingsTabComposesTheRowsFromTheMainScreen() {
        val main = activity.get().composer!!
        until { main.shown.find("chat") != null }
        (main.shown.find("chat")!!.style as NavigationController).navigate("sessions")
        until { main.shown.all().any { it.kind == "tab" && it.text == "设置" } }
        main.shown.all().single { it.kind == "tab" && it.text == "设置" }.click()
        until { main.shown.find("自动朗读回复") != null }
        val before = settings().autoSpeak
        main.shown.after("自动朗读回复", "switch").change(!before)
        until { settings().autoSpeak != before }
    }
}
