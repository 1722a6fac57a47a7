package com.renrilin.app

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.renrilin.app.data.db.AppDatabase
import com.renrilin.app.data.settings.SettingsStore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import unnamed.ChatRepository
import unnamed.ModelProviderRepository
import unnamed.ProviderUrls
import unnamed.SecretCipher
import unnamed.SettingsProxySelector
import unnamed.VideoApi

/** The launcher activity: creates the app's objects once and shows the main screen. */
class MainActivity : ComponentActivity() {
    /** The settings DataStore runs in this scope; it ends with the activity, freeing the file. */
    val settingsScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    lateinit var settingsStore: SettingsStore

    /** The chats and messages, kept in SQLite (Room). */
    val database by lazy { AppDatabase.Companion.build(this) }
    lateinit var chatRepository: ChatRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingsStore = SettingsStore(
            PreferenceDataStoreFactory.create(scope = settingsScope) { File(filesDir, "datastore/settings.preferences_pb") },
            SecretCipher(this),
        )
        // Provider access: one HTTP client, through the settings proxy, for chat, media and model probing.
        val httpClient = OkHttpClient.Builder().proxySelector(SettingsProxySelector(settingsStore, settingsScope)).build()
        val providerUrls = ProviderUrls(httpClient)
        val videoApi = VideoApi(httpClient)
        val modelProviderRepository = ModelProviderRepository(httpClient)
        chatRepository = ChatRepository(database.getDatabase(), providerUrls, settingsStore)
        setContentView(FrameLayout(this))
    }

    override fun onDestroy() {
        settingsScope.cancel()
        super.onDestroy()
    }
}
