package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/** Keys of the settings DataStore. */
object SettingsKeys {
    @JvmField val PROVIDERS = stringPreferencesKey("providers")
    @JvmField val SELECTED_PROVIDER_ID = stringPreferencesKey("selected_provider_id")
    @JvmField val SELECTED_MODEL_ID = stringPreferencesKey("selected_model_id")
    /** Stored as text; see TemperatureEdit. */
    @JvmField val TEMPERATURE = stringPreferencesKey("temperature")
    @JvmField val SYSTEM_PROMPT = stringPreferencesKey("system_prompt")
    @JvmField val CHAT_BACKGROUND = stringPreferencesKey("chat_background")
    @JvmField val CUSTOM_TOOLS = stringPreferencesKey("custom_tools")
    @JvmField val AUTO_SPEAK = booleanPreferencesKey("auto_speak")
    @JvmField val TOOL_PROMPTS = stringPreferencesKey("tool_prompts")
    @JvmField val PAINT_POLISH = booleanPreferencesKey("paint_polish")
    @JvmField val AUTO_PRUNE_CHATS = booleanPreferencesKey("auto_prune_chats")
    @JvmField val PROXY_URL = stringPreferencesKey("proxy_url")
    @JvmField val DEVICE_COMMANDS_ENABLED = booleanPreferencesKey("device_commands_enabled")
    /** Names of the built-in device commands that are switched off. */
    @JvmField val DISABLED_DEVICE_COMMANDS = stringSetPreferencesKey("disabled_device_commands")
    /** The user's own device commands, a JSON list. */
    @JvmField val CUSTOM_COMMANDS = stringPreferencesKey("custom_commands")
    @JvmField val FAB_POSITIONS = stringPreferencesKey("fab_positions")
}

/** The PC server connection; the token is stored encrypted. */
object ServerKeys {
    @JvmField val HOST = stringPreferencesKey("pc_host")
    @JvmField val PORT = intPreferencesKey("pc_port")
    @JvmField val TOKEN = stringPreferencesKey("pc_token")
    @JvmField val ENABLED = booleanPreferencesKey("pc_enabled")
}

/** The PC server the app connects to, read from [ServerKeys]. */
data class ServerConfig(val port: Int, val host: String, val token: String, val enabled: Boolean)
