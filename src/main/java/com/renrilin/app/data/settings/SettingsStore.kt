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
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import unnamed.CoroutineStep
import unnamed.DeviceCommandCoroutine
import unnamed.DraftFlow
import unnamed.DoubleEmitter
import unnamed.JsonConfigLambda
import unnamed.SecretCipher
import unnamed.ServerConfig
import unnamed.ServerKeys
import unnamed.SettingsKeys

/** Other files call the settings store SettingsRepository. */
typealias SettingsRepository = SettingsStore

/**
 * The app's settings, kept in DataStore Preferences. API keys and the PC token are stored
 * encrypted by [cipher] and read back decrypted.
 */
class SettingsStore(private val dataStore: DataStore<Preferences>, @JvmField val cipher: SecretCipher) {
    @JvmField val json = Json { ignoreUnknownKeys = true }

    /** Preferences -> AppSettings through the first-commit reader, CoroutineStep's label 12. */
    @JvmField val settingsFlow: Flow<AppSettings> = flow { dataStore.data.collect(CoroutineStep(12, this, this@SettingsStore)) }

    val settings: Flow<AppSettings> get() = settingsFlow

    fun load(): Flow<AppSettings> = settingsFlow

    /** The settings under the name the settings view model's observer collects. */
    val updates: Flow<AppSettings> get() = settingsFlow

    /** The PC server to connect to, or null while no host is stored (CoroutineStep's label 9). */
    val serverConfig: Flow<ServerConfig?> = flow { dataStore.data.collect(CoroutineStep(9, this, cipher)) }

    suspend fun saveProviders(providers: List<AiProvider>) {
        val stored = providers.map { p ->
            AiProvider(p.id, p.name, p.baseUrl, cipher.encrypt(p.apiKey), p.models, p.isPreset, p.supportsStreamOptions, p.requiresApiKey, p.keyUrl)
        }
        dataStore.edit { it[SettingsKeys.PROVIDERS] = json.encodeToString(providerList, stored) }
    }

    suspend fun selectModel(providerId: String, modelId: String) {
        dataStore.edit {
            it[SettingsKeys.SELECTION_PRIMARY] = providerId
            it[SettingsKeys.SELECTION_SECONDARY] = modelId
        }
    }

    suspend fun setTemperature(value: Double) = edit(DoubleEmitter(value, null))

    suspend fun setSystemPrompt(prompt: String) = set(SettingsKeys.SYSTEM_PROMPT, prompt)

    suspend fun setPaintPolish(on: Boolean) = set(SettingsKeys.PAINT_POLISH, on)

    suspend fun setAutoPruneChats(on: Boolean) = set(SettingsKeys.AUTO_PRUNE_CHATS, on)

    suspend fun setAutoSpeak(on: Boolean) = set(SettingsKeys.AUTO_SPEAK, on)

    suspend fun setProxyUrl(url: String) = set(SettingsKeys.PROXY_URL, url)

    suspend fun setDeviceCommandsEnabled(on: Boolean) = set(SettingsKeys.DEVICE_COMMANDS_ENABLED, on)

    /** The default background is kept as the absence of the key. */
    suspend fun setChatBackground(background: ChatBackground) {
        dataStore.edit {
            if (background.type == "default") it.remove(SettingsKeys.CHAT_BACKGROUND)
            else it[SettingsKeys.CHAT_BACKGROUND] = json.encodeToString(backgroundSerializer, background)
        }
    }

    /** Adds the tool, or replaces the one with its id. */
    suspend fun saveCustomTool(tool: CustomTool) {
        dataStore.edit {
            val tools = decodeOrEmpty(json, toolList, it[SettingsKeys.CUSTOM_TOOLS]).filter { t -> t.id != tool.id }
            it[SettingsKeys.CUSTOM_TOOLS] = json.encodeToString(toolList, listOf(tool) + tools)
        }
    }

    suspend fun deleteCustomTool(id: String) = edit(DeviceCommandCoroutine(this, id, null, 1))

    /** Adds the command, or replaces the one with its id. */
    suspend fun saveDeviceCommand(command: DeviceCommand) {
        dataStore.edit {
            val commands = decodeOrEmpty(commandJson, commandList, it[SettingsKeys.DEVICE_COMMANDS]).filter { c -> c.id != command.id }
            it[SettingsKeys.DEVICE_COMMANDS] = commandJson.encodeToString(commandList, listOf(command) + commands)
        }
    }

    suspend fun deleteDeviceCommand(id: String) = edit(DeviceCommandCoroutine(this, id, null, 0))

    /** Switches a built-in device command off (disabled = true) or on, by name. */
    suspend fun setDeviceCommandDisabled(name: String, disabled: Boolean) {
        dataStore.edit {
            val names = it[SettingsKeys.DISABLED_DEVICE_COMMANDS] ?: emptySet()
            it[SettingsKeys.DISABLED_DEVICE_COMMANDS] = if (disabled) names + name else names - name
        }
    }

    suspend fun saveServerConfig(config: ServerConfig) {
        dataStore.edit {
            it[ServerKeys.HOST] = config.host
            it[ServerKeys.PORT] = config.port
            it[ServerKeys.TOKEN] = cipher.encrypt(config.token)
            it[ServerKeys.ENABLED] = config.enabled
        }
    }

    /** [data] The unsent input of a chat ("" when none), kept under "draft_<chat id>". */
    fun draft(conversationId: String): Flow<String> = DraftFlow(dataStore.data, conversationId)

    suspend fun saveDraft(conversationId: String, text: String) = set(stringPreferencesKey("draft_$conversationId"), text)

    private suspend fun <T> set(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

    /** Runs one of the first-commit edit lambdas (a Java SuspendLambda of arity 2). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun edit(lambda: Any) {
        dataStore.edit(lambda as suspend (MutablePreferences) -> Unit)
    }

    private fun <T> decodeOrNull(format: Json, serializer: KSerializer<T>, stored: String?): T? =
        stored?.let { runCatching { format.decodeFromString(serializer, it) }.getOrNull() }

    private fun <T> decodeOrEmpty(format: Json, serializer: KSerializer<List<T>>, stored: String?): List<T> =
        decodeOrNull(format, serializer, stored) ?: emptyList()

    private companion object {
        val providerList = ListSerializer(AiProvider.serializer())
        val toolList = ListSerializer(CustomTool.serializer())
        val commandList = ListSerializer(DeviceCommand.serializer())
        val backgroundSerializer = ChatBackground.serializer()
        /** The device commands are read and written with the Json that DeviceCommandCoroutine builds. */
        val commandJson = Json(Json.Default, JsonConfigLambda(10))
    }
}
