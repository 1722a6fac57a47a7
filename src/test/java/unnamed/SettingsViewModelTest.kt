/*
 * Calls SettingsViewModel's jobs directly and then checks the stored AppSettings, the provider
 * health map and the view model's state flows. The jobs tested with await return a Job, and await
 * idles the main looper until that job completes, so the assertions after it read finished writes.
 * State that changes through collectors is polled with idleUntil instead. A ProviderServer on a
 * free port serves as the model provider for each test, and @After closes it together with the
 * activity. Update checks run against an UpdateServer that serves package files written into the
 * app's cache directory.
 */
package unnamed

import android.Manifest
import android.os.Looper
import com.renrilin.app.MainActivity
import com.renrilin.app.data.settings.AppSettings
import com.renrilin.app.data.settings.ChatBackground
import com.renrilin.app.domain.model.AiProvider
import com.renrilin.app.domain.model.CustomTool
import com.renrilin.app.domain.model.DeviceCommand
import com.renrilin.app.domain.model.ModelInfo
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import stubserver.ProviderServer
import stubserver.UpdateServer

/** The settings jobs through the view model that MainActivity creates, against the stub provider. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    /**
     * It is a field, so each test instance gets its own server and port.
     */
    private val server = ProviderServer(0, "sk-stub", listOf("chat-echo", "vision-1"))
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val vm: SettingsViewModel = activity.get().settingsViewModel

    @After
    fun stop() {
        activity.pause().stop().destroy()
        server.close()
    }

    /** Runs the main looper until the job launched in viewModelScope has finished. */
    private fun Job.await() {
        // Loops with no deadline, idling the main looper so the job's main-thread continuations
        // can run.
        while (!isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            // After sixty seconds check throws an IllegalStateException that carries the timeout
            // message.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * Reads the store directly, not the view model's state.
     */
    private fun settings(): AppSettings = runBlocking { vm.settingsRepository.settingsFlow.first() }

    /**
     * The defaults build the provider the server accepts. Passing key sk-wrong or another id gives
     * the variants used for the failure and never-probed cases.
     */
    private fun provider(key: String = "sk-stub", id: String = "stub") =
        AiProvider(id, "Stub", "http://127.0.0.1:${server.port()}/v1", key, listOf(ModelInfo("chat-echo", "Echo", false, false, "chat")), false, true, true, "")

    @Test
    fun providerIsAddedEditedAndDeleted() {
        vm.saveProvider(provider()).await()
        val edited = AiProvider("stub", "Renamed", "http://127.0.0.1:${server.port()}/v1/", "sk-stub", listOf(ModelInfo("vision-1", "Vision", true, false, "chat")), false, true, true, "")
        vm.saveProvider(edited).await()
        // Saving with the same id replaces the entry instead of adding a second one. The trailing
        // slash on the edited URL is kept, since the whole object must equal the stored list's
        // only element.
        assertEquals(listOf(edited), settings().providers)
        vm.deleteProvider("stub").await()
        assertEquals(emptyList<Any>(), settings().providers)
        // Deleting a provider also drops its health entry.
        assertNull(vm.modelRepository.healthStatusesView.value["stub"])
    }

    @Test
    fun modelsOfEachProviderAreProbedAndTheirHealthShown() {
        vm.saveProvider(provider()).await()
        vm.saveProvider(provider(key = "sk-wrong", id = "bad")).await()
        val health = vm.modelRepository.healthStatusesView.value
        // The probe reports every model the server lists, not only the one configured. The wrong
        // key's failure is flagged as an auth failure.
        assertEquals(listOf("chat-echo", "vision-1"), (health["stub"] as HealthStatus.Success).models)
        assertTrue((health["bad"] as HealthStatus.Failure).isAuth)
        // A fresh success is not probed again; a provider never probed is.
        assertFalse(shouldRefresh(vm.modelRepository, provider()))
        assertTrue(shouldRefresh(vm.modelRepository, provider(id = "new")))
    }

    @Test
    fun theScreenStateFollowsTheStoredSettingsAndKeepsUnsavedEdits() {
        // Waits until the initial load has reached the ui state, here the default prompt, before
        // the draft is typed.
        idleUntil { vm.uiStateFlow.value.systemPrompt == AppSettings().systemPrompt }
        vm.editSystemPrompt("draft")
        vm.saveProvider(provider()).await()
        idleUntil { vm.uiStateFlow.value.providers.isNotEmpty() }
        val state = vm.uiStateFlow.value
        // The unsaved draft survives the reload caused by the provider save. Saving the only
        // provider made it and its only model the saved selection.
        assertEquals(listOf("draft", "stub", "chat-echo"), listOf(state.systemPrompt, state.savedProviderId, state.savedModelId))
        // A prompt saved by the prompt row's save button is the saved prompt too.
        vm.viewModelScope.launch { vm.settingsRepository.setSystemPrompt("Be brief.") }.await()
        idleUntil { vm.uiStateFlow.value.savedSystemPrompt == "Be brief." }
        assertEquals("draft", vm.uiStateFlow.value.systemPrompt)
    }

    @Test
    fun aStoredProviderNeverProbedIsProbedWhenTheSettingsLoad() {
        // Writing straight to the store skips saveProvider. The probe therefore has to come from
        // the settings load finding a provider with no health entry.
        vm.viewModelScope.launch { vm.settingsRepository.saveProviders(listOf(provider())) }.await()
        idleUntil { vm.modelRepository.healthStatusesView.value["stub"] is HealthStatus.Success }
        assertEquals(listOf("chat-echo", "vision-1"), (vm.modelRepository.healthStatusesView.value["stub"] as HealthStatus.Success).models)
    }

    @Test
    fun globalModelAndSystemPromptAreSaved() {
        vm.saveProvider(provider()).await()
        vm.pickModel("stub", "vision-1")
        vm.editSystemPrompt("Answer in one line.")
        // pickModel and editSystemPrompt only change the screen state. saveSelection writes the
        // provider, the model and the prompt in one job.
        vm.saveSelection().await()
        val saved = settings()
        assertEquals(listOf("stub", "vision-1", "Answer in one line."), listOf(saved.currentProviderId, saved.currentModelId, saved.systemPrompt))
        assertEquals("vision-1", vm.uiStateFlow.value.savedModelId)
    }

    @Test
    fun switchesTemperatureProxyAndBackgroundAreSaved() {
        vm.setTemperature(1.3).await()
        vm.setPaintPolish(false).await()
        vm.setAutoPruneChats(false).await()
        vm.setAutoSpeak(true).await()
        // The spaces around the URL are trimmed when it is stored.
        vm.setProxyUrl(" http://127.0.0.1:8888 ").await()
        vm.setChatBackground(ChatBackground("color", "#FF203040")).await()
        var saved = settings()
        // Compared with zero tolerance, because calling the view model directly involves no slider
        // snapping.
        assertEquals(1.3, saved.temperature, 0.0)
        assertEquals(listOf(false, false, true), listOf(saved.paintPolish, saved.autoPruneChats, saved.autoSpeak))
        assertEquals("http://127.0.0.1:8888", saved.proxyUrl)
        assertEquals(ChatBackground("color", "#FF203040"), saved.chatBackground)
        vm.setChatBackground(ChatBackground("image", "file:///sdcard/bg.png")).await()
        assertEquals("image", settings().chatBackground.type)
        vm.setProxyUrl("").await()
        vm.setChatBackground(ChatBackground.DEFAULT).await()
        saved = settings()
        // An empty proxy and the DEFAULT background are stored as given, replacing the earlier
        // values.
        assertEquals("", saved.proxyUrl)
        assertEquals(ChatBackground.DEFAULT, saved.chatBackground)
    }

    @Test
    fun presetsGiveTheProviderCommandAndToolTemplatesThatTheScreensSave() {
        val shown = SnapshotMutableStateImpl(false)
        val template = SnapshotMutableStateImpl(null)
        PresetCreator(shown, template, 3).invoke()
        val added = template.value as AiProvider
        assertEquals(listOf(true, "自定义服务商", "gpt-3.5-turbo"), listOf(shown.value, added.name, (added.models[0] as ModelInfo).id))
        PresetCreator(template, shown, 2).invoke()
        // The preset command is saved unchanged, so its sample payload is what the store holds.
        vm.saveDeviceCommand(template.value as DeviceCommand).await()
        assertEquals(listOf("app://search?keyword={q}"), settings().customCommands.map { (it as DeviceCommand).actionPayload })
        PresetCreator(template, shown, 4).invoke()
        assertTrue((template.value as CustomTool).id.startsWith("tool_"))
        PresetCreator(shown, template, 1).invoke()
        assertEquals(listOf(false, true), listOf(shown.value, template.value))
    }

    @Test
    fun deviceCommandsAndCustomToolsAreAddedEditedSwitchedOffAndDeleted() {
        val command = DeviceCommand("c1", "bili_search", "B站搜索", "在B站搜索", "{\"q\":\"关键词\"}", "url_scheme", "bilibili://search?keyword={q}", null, 1920)
        vm.saveDeviceCommand(command).await()
        val renamed = DeviceCommand("c1", "bili_search", "B站搜", "在B站搜索", "{\"q\":\"关键词\"}", "url_scheme", "bilibili://search?keyword={q}", null, 1920)
        vm.saveDeviceCommand(renamed).await()
        // Saving a command with an existing id replaces it rather than adding a second entry.
        assertEquals(listOf("B站搜"), settings().customCommands.map { (it as DeviceCommand).displayName })
        vm.setBuiltInCommandEnabled("read_calendar", false).await()
        // Disabling a built-in adds its name to disabledDeviceCommands, and enabling it removes
        // the name again.
        assertEquals(setOf("read_calendar"), settings().disabledDeviceCommands)
        vm.setBuiltInCommandEnabled("read_calendar", true).await()
        assertEquals(emptySet<String>(), settings().disabledDeviceCommands)
        vm.deleteDeviceCommand(renamed).await()
        assertEquals(emptyList<Any>(), settings().customCommands)

        val tool = CustomTool("tool_1", "翻译", "🌐", "中英互译", "你是翻译")
        vm.saveCustomTool(tool).await()
        vm.saveCustomTool(CustomTool("tool_1", "翻译官", "🌐", "中英互译", "你是翻译")).await()
        assertEquals(listOf("翻译官"), settings().customTools.map { (it as CustomTool).name })
        // Deleting by the original tool removes the renamed entry. So deletion does not need the
        // stored tool's name to match.
        vm.deleteCustomTool(tool).await()
        assertEquals(emptyList<Any>(), settings().customTools)
    }

    @Test
    fun aDescribedCommandIsGeneratedByTheModel() {
        vm.saveProvider(provider()).await()
        vm.pickModel("stub", "chat-echo")
        vm.saveSelection().await()
        val made = mutableListOf<DeviceCommand>()
        // The stub echoes the description, so the "model" answers with this config.
        val config = "{\"name\":\"zhihu_search\",\"displayName\":\"知乎搜索\",\"description\":\"在知乎搜索\",\"argsSpec\":\"{\\\"q\\\":\\\"问题\\\"}\",\"payload\":\"zhihu://search?q={q}\"}"
        // The callback receives the generated command, and afterwards the error is cleared and
        // loading is back to false.
        vm.generateCommand(config) { made += it }.await()
        assertEquals(listOf("zhihu://search?q={q}"), made.map { it.actionPayload })
        assertNull(vm.errorState.value)
        assertEquals(false, vm.loadingState.value)

        // This description yields a config with only a name. The callback is not called, made
        // stays at one entry, and the error reports an incomplete config.
        vm.generateCommand("{\"name\":\"half\"}") { made += it }.await()
        assertEquals(1, made.size)
        assertEquals("AI 生成的配置不完整，请换种说法再试或手动填写", vm.errorState.value)
    }

    @Test
    fun generatingWithoutAProviderIsRefused() {
        // With no provider saved, the callback would throw if it were called. The job instead
        // finishes with the refusal message.
        vm.generateCommand("打开知乎搜索") { throw AssertionError("no command expected") }.await()
        assertEquals("生成失败：请先配置可用的 AI 服务商", vm.errorState.value)
    }

    @Test
    fun permissionStateOfEachBuiltInCommandIsShown() {
        // READ_CALENDAR starts out denied under Robolectric.
        val states = vm.permissionStates.value as Map<*, *>
        assertEquals(false, states[Manifest.permission.READ_CALENDAR])
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR)
        vm.loadAccessStates()
        // The map is read right after loadAccessStates with no idling, so the granted permission
        // must already be reflected.
        assertEquals(true, (vm.accessStates.value as Map<*, *>)[Manifest.permission.READ_CALENDAR])
    }

    /** The update check against the stand-in release repository, with [packages] in its apk folder. */
    private fun checkForUpdate(vararg packages: String) {
        val root = File(RuntimeEnvironment.getApplication().cacheDir, "releases")
        // The folder is wiped and recreated on each call, so a second call in the same test sees
        // only its own files. Each file's content is its own name.
        val folder = File(root, "example-owner/example-repo/apk").apply { deleteRecursively(); mkdirs() }
        packages.forEach { File(folder, it).writeText(it) }
        UpdateServer(0, root).use { releases ->
            val url = "http://127.0.0.1:${releases.port()}/api/v5/repos/example-owner/example-repo/contents/apk"
            // 1.2.57 is passed as the installed version. The server closes when use ends, after
            // the job has been awaited.
            vm.checkForUpdate(UpdateChecker(activity.get().httpClient, url), "1.2.57").await()
        }
    }

    @Test
    fun theUpdateCheckOffersTheNewestPackage() {
        // Versions compare by number in each part: 1.2.58 wins over 1.2.9 even though it sorts
        // lower as text. notes.txt is ignored because it is not a package.
        checkForUpdate("AI-Assistant-v1.2.9-release.apk", "AI-Assistant-v1.2.58-release.apk", "notes.txt")
        assertEquals(UpdateInfo("1.2.58", "https://gitee.com/example-owner/example-repo/raw/master/apk/AI-Assistant-v1.2.58-release.apk"), vm.updateInfo.value)
    }

    @Test
    fun theUpdateCheckOffersNothingWhenCurrentAndReportsAnEmptyRepository() {
        // A package equal to the installed version offers nothing and sets no error.
        checkForUpdate("AI-Assistant-v1.2.57-release.apk")
        assertNull(vm.updateInfo.value)
        assertNull(vm.errorState.value)
        checkForUpdate("readme.md")
        // A folder with no packages reports that no installer was found.
        assertEquals("仓库中未找到安装包", vm.errorState.value)
    }
}
