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
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import unnamed.DeviceCommandCoroutine
import unnamed.DoubleEmitter
import unnamed.JsonConfigLambda
import unnamed.SecretCipher
import unnamed.ServerConfig
import unnamed.ServerKeys
import unnamed.SettingsKeys
import unnamed.defaultProviders

/** Other files call the settings store SettingsRepository. */
typealias SettingsRepository = SettingsStore

/**
 * The app's settings, kept in DataStore Preferences. API keys and the PC token are stored
 * encrypted by [cipher] and read back decrypted.
 */
class SettingsStore(private val dataStore: DataStore<Preferences>, @JvmField val cipher: SecretCipher) {
    @JvmField val json = Json { ignoreUnknownKeys = true }

    // CoroutineStep.kt (still in pending/: its other branches need the Compose stand-ins) holds the
    // first-commit form of these two mappings, branches 12 and 9; once it builds, the flows hand
    // their collector to CoroutineStep(12, collector, this) and CoroutineStep(9, collector, cipher).
    @JvmField val settingsFlow: Flow<AppSettings> = dataStore.data.map { prefs -> toSettings(prefs) }

    val settings: Flow<AppSettings> get() = settingsFlow

    fun load(): Flow<AppSettings> = settingsFlow

    /** The PC server to connect to, or null while no host is stored. */
    val serverConfig: Flow<ServerConfig?> = dataStore.data.map { prefs ->
        prefs[ServerKeys.HOST]?.let { host ->
            ServerConfig(prefs[ServerKeys.PORT] ?: 8765, host, cipher.decrypt(prefs[ServerKeys.TOKEN] ?: ""), prefs[ServerKeys.ENABLED] ?: true)
        }
    }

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
    fun draft(conversationId: String): Flow<String> =
        dataStore.data.map { it[stringPreferencesKey("draft_$conversationId")] ?: "" }

    suspend fun saveDraft(conversationId: String, text: String) = set(stringPreferencesKey("draft_$conversationId"), text)

    private suspend fun <T> set(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

    /** Runs one of the first-commit edit lambdas (a Java SuspendLambda of arity 2). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun edit(lambda: Any) {
        dataStore.edit(lambda as suspend (MutablePreferences) -> Unit)
    }

    // Preferences -> AppSettings, field by field; each stored value that does not decode falls
    // back to its default on its own.
    private fun toSettings(prefs: Preferences): AppSettings {
        val providers = prefs[SettingsKeys.PROVIDERS]?.takeIf { it.isNotBlank() }?.let { stored ->
            runCatching { mergeDefaults(json.decodeFromString(providerList, stored)) }.getOrNull()
        } ?: defaultProviders()
        val readable = providers.map { p ->
            AiProvider(p.id, p.name, p.baseUrl, cipher.decrypt(p.apiKey), p.models, p.isPreset, p.supportsStreamOptions, p.requiresApiKey, p.keyUrl)
        }
        val providerId = prefs[SettingsKeys.SELECTED_PROVIDER_ID]?.takeIf { id -> providers.any { it.id == id } }
            ?: providers.firstOrNull()?.id ?: ""
        return AppSettings(
            readable, providerId, prefs[SettingsKeys.SELECTED_MODEL_ID] ?: "",
            prefs[SettingsKeys.TEMPERATURE]?.toDoubleOrNull() ?: 0.7,
            prefs[SettingsKeys.SYSTEM_PROMPT] ?: AppSettings().systemPrompt,
            prefs[SettingsKeys.CHAT_BACKGROUND]?.let { runCatching { json.decodeFromString(backgroundSerializer, it) }.getOrNull() } ?: ChatBackground.DEFAULT,
            decodeOrNull(json, stringMap, prefs[SettingsKeys.TOOL_PROMPTS]) ?: emptyMap<String, String>(),
            decodeOrEmpty(json, toolList, prefs[SettingsKeys.CUSTOM_TOOLS]),
            prefs[SettingsKeys.PAINT_POLISH] ?: true,
            prefs[SettingsKeys.AUTO_PRUNE_CHATS] ?: true,
            prefs[SettingsKeys.PROXY_URL] ?: "",
            prefs[SettingsKeys.AUTO_SPEAK] ?: false,
            prefs[SettingsKeys.DEVICE_COMMANDS_ENABLED] ?: true,
            prefs[SettingsKeys.DISABLED_DEVICE_COMMANDS] ?: emptySet<String>(),
            decodeOrEmpty(commandJson, commandList, prefs[SettingsKeys.CUSTOM_COMMANDS]),
            decodeOrNull(commandJson, floatListMap, prefs[SettingsKeys.FAB_POSITIONS]) ?: emptyMap<String, List<Float>>(),
        )
    }

    /** Stored built-in providers take the current built-in definition, keeping the user's name, key and added models; new built-ins are appended. */
    private fun mergeDefaults(stored: List<AiProvider>): List<AiProvider> {
        val builtIns = defaultProviders().associateBy { it.id }
        val merged = stored.map { p ->
            val builtIn = builtIns[p.id]
            if (!p.isPreset || builtIn == null) p else {
                val added = (p.models as List<*>).filter { m -> (builtIn.models as List<*>).none { (it as com.renrilin.app.domain.model.ModelInfo).id == (m as com.renrilin.app.domain.model.ModelInfo).id } }
                AiProvider(builtIn.id, p.name.ifBlank { builtIn.name }, builtIn.baseUrl, p.apiKey, builtIn.models + added, builtIn.isPreset, builtIn.supportsStreamOptions, builtIn.requiresApiKey, builtIn.keyUrl)
            }
        }
        val ids = merged.map { it.id }.toSet()
        return merged + defaultProviders().filter { it.id !in ids }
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
        val stringMap = MapSerializer(String.serializer(), String.serializer())
        val floatListMap = MapSerializer(String.serializer(), ListSerializer(Float.serializer()))
        /** The device commands are read and written with the Json that DeviceCommandCoroutine builds. */
        val commandJson = Json(Json.Default, JsonConfigLambda(10))
    }
}
