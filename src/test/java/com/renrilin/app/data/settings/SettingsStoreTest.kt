/*
 * Exercises SettingsStore against a real preferences file in the Robolectric app's files
 * directory, and simulates app restarts by cancelling the DataStore's scope and opening a fresh
 * store on the same file. Each test writes through the store's suspend setters inside runBlocking,
 * restarts, then reads the first emission of settingsFlow to check the value survived. Some tests
 * skip the store and write raw SettingsKeys entries to plant bad text, then check that each bad
 * field falls back to its default while the others still load. Secrets are checked by scanning the
 * raw file bytes for the plaintext.
 */
package com.renrilin.app.data.settings

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import com.renrilin.app.App
import com.renrilin.app.MainActivity
import com.renrilin.app.domain.model.AiProvider
import com.renrilin.app.domain.model.CustomTool
import com.renrilin.app.domain.model.DeviceCommand
import com.renrilin.app.domain.model.ModelInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.SecretCipher
import unnamed.ServerConfig
import unnamed.SettingsKeys

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The path is fixed, so every store made here, including each one made by restart(), reads and
     * writes the same bytes.
     */
    private val file = File(context.filesDir, "datastore/settings.preferences_pb")
    /**
     * Declared as var because restart() swaps in a new scope; a SupervisorJob keeps one failed
     * child from cancelling the DataStore's other work.
     */
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var dataStore = PreferenceDataStoreFactory.create(scope = scope) { file }
    private var store = SettingsStore(dataStore, SecretCipher(context))

    /** A restart of the app: the first store's scope ends and a new store opens the same file. */
    private fun restart() = runBlocking {
        // The old scope must be fully joined before the new store opens, because DataStore refuses
        // a second active instance on the same file in one process.
        scope.coroutineContext.job.cancelAndJoin()
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        dataStore = PreferenceDataStoreFactory.create(scope = scope) { file }
        store = SettingsStore(dataStore, SecretCipher(context))
    }

    private fun read(): AppSettings = runBlocking { store.settingsFlow.first() }

    /**
     * ISO_8859_1 maps every byte to exactly one char, so any plaintext that reached the file shows
     * up as a substring even among binary protobuf framing.
     */
    private fun stored(text: String) = String(file.readBytes(), Charsets.ISO_8859_1).contains(text)

    /**
     * Each provider gets a single model named "m-" plus its id, so selectModel(id, "m-$id") names
     * a model that provider really has.
     */
    private fun provider(id: String, key: String) =
        AiProvider(id, "P $id", "http://localhost:8080/v1", key, listOf(ModelInfo("m-$id", "M $id", false, false, "chat")), false, true, true, "")

    /**
     * Cancelling the scope after each test frees the file for the store the next test opens.
     */
    @After
    fun close() = scope.cancel()

    @Test
    fun providersWithApiKeysAreStoredEncryptedAndReadBackAfterRestart() {
        // The test's own DataStore is stopped first, so the app's store is the only one holding
        // the file while the activity saves.
        scope.cancel()
        val providers = listOf(provider("a", "sk-secret-1"), provider("b", ""))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        runBlocking { activity.get().settingsStore.saveProviders(providers) }
        activity.pause().stop().destroy()
        // The process ends: its scope frees the file for the next one.
        runBlocking { (activity.get().application as App).processScope.coroutineContext.job.cancelAndJoin() }
        restart()
        // Provider b has an empty key, so this equality also checks that an empty key round-trips
        // unchanged.
        assertEquals(providers, read().providers)
        assertFalse(stored("sk-secret-1"))
    }

    @Test
    fun pickedProviderAndModelSurviveRestartAndAStaleIdFallsBackToTheFirstProvider() {
        runBlocking { store.saveProviders(listOf(provider("a", ""), provider("b", ""))); store.selectModel("b", "m-b") }
        restart()
        assertEquals(listOf("b", "m-b"), read().let { listOf(it.currentProviderId, it.currentModelId) })
        // "gone" matches no saved provider, and the read below shows currentProviderId falling
        // back to the first provider, "a".
        runBlocking { store.selectModel("gone", "m-b") }
        assertEquals("a", read().currentProviderId)
    }

    @Test
    fun temperatureSurvivesRestartAndUnparsableTextGivesTheDefault() {
        runBlocking { store.setTemperature(1.3) }
        restart()
        assertEquals(1.3, read().temperature, 0.0)
        // The raw write skips the setter, so the stored text is not a number, and the read yields
        // the default 0.7 instead of failing.
        runBlocking { dataStore.edit { it[SettingsKeys.TEMPERATURE] = "warm" } }
        assertEquals(0.7, read().temperature, 0.0)
    }

    @Test
    fun promptPolishAutoPruneAutoSpeakAndProxySurviveRestart() {
        runBlocking {
            store.setSystemPrompt("Be brief.")
            store.setPaintPolish(false)
            store.setAutoPruneChats(false)
            store.setAutoSpeak(true)
            store.setProxyUrl("socks5://localhost:1080")
        }
        restart()
        val s = read()
        assertEquals(listOf("Be brief.", false, false, true, "socks5://localhost:1080"),
            listOf(s.systemPrompt, s.paintPolish, s.autoPruneChats, s.autoSpeak, s.proxyUrl))
    }

    @Test
    fun chatBackgroundSurvivesRestartAndTheDefaultRemovesIt() {
        val background = ChatBackground("color", "#FF112233")
        runBlocking { store.setChatBackground(background) }
        restart()
        assertEquals(background, read().chatBackground)
        // Saving DEFAULT removes the key rather than writing a value, as the raw read below
        // checks.
        runBlocking { store.setChatBackground(ChatBackground.DEFAULT) }
        assertEquals(ChatBackground.DEFAULT, read().chatBackground)
        assertNull(runBlocking { dataStore.data.first() }[SettingsKeys.CHAT_BACKGROUND])
    }

    @Test
    fun customToolsAreAddedReplacedAndDeleted() {
        val writer = CustomTool("t1", "Writer", "W", "writes", "You write.")
        val editor = CustomTool("t2", "Editor", "E", "edits", "You edit.")
        val rewriter = CustomTool("t1", "Rewriter", "R", "rewrites", "You rewrite.")
        // A copy that renames the tool keeps its prompt.
        assertEquals(CustomTool("t1", "Renamed", "W", "writes", "You write."), CustomTool.`copy$default`(writer, "Renamed", null, null, null, 0x1c))
        // rewriter shares id t1 with writer, so it replaces writer in place rather than being
        // appended, which is why t1 stays ahead of t2.
        runBlocking { store.saveCustomTool(writer); store.saveCustomTool(editor); store.saveCustomTool(rewriter) }
        restart()
        assertEquals(listOf(rewriter, editor), read().customTools)
        runBlocking { store.deleteCustomTool("t2") }
        restart()
        assertEquals(listOf(rewriter), read().customTools)
    }

    @Test
    fun customDeviceCommandsAreAddedAndDeleted() {
        val search = command("c1", "my_search")
        val map = command("c2", "my_map")
        runBlocking { store.saveDeviceCommand(search); store.saveDeviceCommand(map) }
        restart()
        // Unlike tools, commands read back newest first: map was saved after search but is listed
        // before it.
        assertEquals(listOf(map, search), read().customCommands)
        runBlocking { store.deleteDeviceCommand("c2") }
        restart()
        assertEquals(listOf(search), read().customCommands)
    }

    @Test
    fun disabledBuiltInCommandsAndTheCommandSwitchSurviveRestart() {
        runBlocking {
            store.setDeviceCommandDisabled("battery", true)
            store.setDeviceCommandDisabled("time", true)
            // Re-enabling time removes it from the disabled set, leaving only battery.
            store.setDeviceCommandDisabled("time", false)
            store.setDeviceCommandsEnabled(false)
        }
        restart()
        assertEquals(setOf("battery"), read().disabledDeviceCommands)
        assertFalse(read().deviceCommandsEnabled)
    }

    @Test
    fun pcServerConfigSurvivesRestartWithItsTokenEncrypted() {
        // Before any save there is no server config at all, not a default one.
        assertNull(runBlocking { store.serverConfig.first() })
        val config = ServerConfig(9000, "localhost", "tok-123456", false)
        runBlocking { store.saveServerConfig(config) }
        restart()
        assertEquals(config, runBlocking { store.serverConfig.first() })
        assertFalse(stored("tok-123456"))
    }

    @Test
    fun corruptStoredValuesFallBackToTheirDefaultsWithoutLosingTheRest() {
        runBlocking {
            store.setSystemPrompt("Kept.")
            store.setTemperature(0.2)
            // Each raw value is malformed for its key: truncated JSON, wrong-shaped JSON, and a
            // provider whose apiKey cannot be deciphered.
            dataStore.edit {
                it[SettingsKeys.CUSTOM_TOOLS] = "{not json"
                it[SettingsKeys.CHAT_BACKGROUND] = "[]"
                it[SettingsKeys.CUSTOM_COMMANDS] = "42"
                it[SettingsKeys.TOOL_PROMPTS] = "{\"a\":"
                it[SettingsKeys.PROVIDERS] = "[{\"id\":\"a\",\"name\":\"A\",\"baseUrl\":\"u\",\"apiKey\":\"@@not-a-cipher\"}]"
            }
        }
        restart()
        val s = read()
        // The unreadable apiKey becomes an empty string while the provider itself still loads;
        // systemPrompt and temperature, stored under their own keys, are untouched.
        assertEquals(listOf("Kept.", 0.2, emptyList<Any>(), ChatBackground.DEFAULT, emptyList<Any>(), emptyMap<Any, Any>(), ""),
            listOf(s.systemPrompt, s.temperature, s.customTools, s.chatBackground, s.customCommands, s.toolPrompts, (s.providers[0] as AiProvider).apiKey))
        // When the providers list itself cannot be parsed, the whole list becomes empty, yet other
        // settings still load.
        runBlocking { dataStore.edit { it[SettingsKeys.PROVIDERS] = "{broken" } }
        assertEquals(listOf("Kept.", emptyList<Any>()), read().let { listOf(it.systemPrompt, it.providers) })
    }

    private fun command(id: String, name: String) =
        DeviceCommand(id, name, name, "opens $name", "{}", "url_scheme", "app://$name", true, false, false, "")
}
