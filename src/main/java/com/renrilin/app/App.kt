package com.renrilin.app

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.renrilin.app.data.db.AppDatabase
import com.renrilin.app.data.remote.PcLink
import com.renrilin.app.data.settings.SettingsStore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import unnamed.AppLauncher
import unnamed.ChatRepository
import unnamed.DeviceToolExecutor
import unnamed.ModelProviderRepository
import unnamed.PcUdpClient
import unnamed.ChatApiClient
import unnamed.SecretCipher
import unnamed.SettingsProxySelector
import unnamed.MediaGenerationApi

/**
 * The app's process: the objects made once per process, which every MainActivity uses (one settings
 * DataStore per file, as DataStore requires; one database; one PC link and UDP session, so a pairing
 * outlives the activity that made it).
 */
class App : Application() {
    /** The settings DataStore, the proxy selector's collector and the PC link run in this scope, as long as the process. */
    val processScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val settingsStore by lazy {
        SettingsStore(PreferenceDataStoreFactory.create(scope = processScope) { File(filesDir, "datastore/settings.preferences_pb") }, SecretCipher(this))
    }

    /** Provider access: one HTTP client, through the settings proxy, for chat, media and model probing. */
    val httpClient by lazy { OkHttpClient.Builder().proxySelector(SettingsProxySelector(settingsStore, processScope)).build() }
    val providerUrls by lazy { ChatApiClient(httpClient) }
    val videoApi by lazy { MediaGenerationApi(httpClient) }
    val modelProviderRepository by lazy { ModelProviderRepository(httpClient) }

    /** The chats and messages, kept in SQLite (Room). */
    val database by lazy { AppDatabase.Companion.build(this) }
    val chatRepository by lazy { ChatRepository(database.chatDao(), providerUrls, settingsStore) }

    /**
     * Runs the device commands that the model calls (time, battery, apps, calendar, weather …);
     * -Dapp.weatherBaseUrl points the weather command at another forecast host (runs here: stubs/stubserver/WeatherServer).
     */
    val deviceTools by lazy {
        System.getProperty("app.weatherBaseUrl")?.let { DeviceToolExecutor(this, AppLauncher(this), httpClient, it) }
            ?: DeviceToolExecutor(this, AppLauncher(this), httpClient)
    }

    val pcLink by lazy { PcLink(processScope) }
    val pcUdpClient by lazy { PcUdpClient(processScope) }
}
