package com.renrilin.app.data.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.renrilin.app.domain.model.AiProvider
import com.renrilin.app.domain.model.CustomTool
import com.renrilin.app.domain.model.DeviceCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import unnamed.StoredServerConfig
import unnamed.MergedFlowCollector
import unnamed.CoroutineTask
import unnamed.DeleteByIdEdit
import unnamed.DraftFlow
import unnamed.TemperatureEdit
import unnamed.SecretCipher
import unnamed.ServerConfig
import unnamed.ServerKeys
import unnamed.SettingsKeys
import unnamed.ValueConverter

/**
 * The app's settings, kept in DataStore Preferences. API keys and the PC token are stored
 * encrypted by [cipher] and read back decrypted.
 */
class SettingsStore(private val dataStore: DataStore<Preferences>, @JvmField val cipher: SecretCipher) {
    @JvmField val json = Json { ignoreUnknownKeys = true }

    /** Preferences -> AppSettings through MergedFlowCollector's label 12. */
    @JvmField val settingsFlow: Flow<AppSettings> = flow { dataStore.data.collect(MergedFlowCollector(12, this, this@SettingsStore)) }

    /** The PC server to connect to, or null while no host is stored (MergedFlowCollector's label 9). */
    val serverConfig: Flow<ServerConfig?> = flow { dataStore.data.collect(MergedFlowCollector(9, this, cipher)) }

    suspend fun saveProviders(providers: List<AiProvider>) {
        val stored = providers.map { p ->
            AiProvider(p.id, p.name, p.baseUrl, cipher.encrypt(p.apiKey), p.models, p.isPreset, p.supportsStreamOptions, p.requiresApiKey, p.keyUrl)
        }
        edit(CoroutineTask(this, ArrayList(stored), null, 8))
    }

    suspend fun selectModel(providerId: String, modelId: String) = edit(CoroutineTask(providerId, modelId, null, 10))

    suspend fun setTemperature(value: Double) = edit(TemperatureEdit(value, null))

    suspend fun setSystemPrompt(prompt: String) = set(SettingsKeys.SYSTEM_PROMPT, prompt)

    suspend fun setPaintPolish(on: Boolean) = set(SettingsKeys.PAINT_POLISH, on)

    suspend fun setAutoPruneChats(on: Boolean) = set(SettingsKeys.AUTO_PRUNE_CHATS, on)

    suspend fun setAutoSpeak(on: Boolean) = set(SettingsKeys.AUTO_SPEAK, on)

    suspend fun setProxyUrl(url: String) = set(SettingsKeys.PROXY_URL, url)

    suspend fun setDeviceCommandsEnabled(on: Boolean) = set(SettingsKeys.DEVICE_COMMANDS_ENABLED, on)

    /** The default background is kept as the absence of the key. */
    suspend fun setChatBackground(background: ChatBackground) = edit(CoroutineTask(background, this, null, 9))

    /** Adds the tool, or replaces the one with its id. */
    suspend fun saveCustomTool(tool: CustomTool) = edit(CoroutineTask(tool, this, null, 7))

    suspend fun deleteCustomTool(id: String) = edit(DeleteByIdEdit(this, id, null, 1))

    /** Adds the command, or replaces the one with its id. */
    suspend fun saveDeviceCommand(command: DeviceCommand) = edit(CoroutineTask(command, this, null, 6))

    suspend fun deleteDeviceCommand(id: String) = edit(DeleteByIdEdit(this, id, null, 0))

    /** Switches a built-in device command off (disabled = true) or on, by name. */
    suspend fun setDeviceCommandDisabled(name: String, disabled: Boolean) {
        dataStore.edit {
            val names = it[SettingsKeys.DISABLED_DEVICE_COMMANDS] ?: emptySet()
            it[SettingsKeys.DISABLED_DEVICE_COMMANDS] = if (disabled) names + name else names - name
        }
    }

    /** Written as a StoredServerConfig (host, port, token, enabled), the token through the cipher. */
    suspend fun saveServerConfig(config: ServerConfig) =
        edit(CoroutineTask(StoredServerConfig(config.host, config.port, config.token, config.enabled), ValueConverter(cipher::encrypt), null, 5))

    /** [data] The unsent input of a chat ("" when none), kept under "draft_<chat id>". */
    fun draft(conversationId: String): Flow<String> = DraftFlow(dataStore.data, conversationId)

    suspend fun saveDraft(conversationId: String, text: String) = set(stringPreferencesKey("draft_$conversationId"), text)

    private suspend fun <T> set(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

    /** Runs one of the edit lambdas (a Java SuspendLambda of arity 2). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun edit(lambda: Any) {
        dataStore.edit(lambda as suspend (MutablePreferences) -> Unit)
    }
}
