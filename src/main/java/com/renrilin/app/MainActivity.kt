package com.renrilin.app

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.renrilin.app.data.remote.PcLink
import com.renrilin.app.data.settings.SettingsStore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import unnamed.PcUdpClient
import unnamed.RemoteChatViewModel
import unnamed.SecretCipher

/** The launcher activity: creates the app's objects once and shows the main screen. */
class MainActivity : ComponentActivity() {
    /** The settings DataStore runs in this scope; it ends with the activity, freeing the file. */
    val settingsScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    lateinit var settingsStore: SettingsStore
    lateinit var pcLink: PcLink
    lateinit var pcUdpClient: PcUdpClient
    lateinit var remoteChatViewModel: RemoteChatViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingsStore = SettingsStore(
            PreferenceDataStoreFactory.create(scope = settingsScope) { File(filesDir, "datastore/settings.preferences_pb") },
            SecretCipher(this),
        )
        pcLink = PcLink(lifecycleScope)
        pcUdpClient = PcUdpClient(lifecycleScope)
        remoteChatViewModel = ViewModelProvider(this, viewModelFactory {
            initializer { RemoteChatViewModel(application, pcLink, pcUdpClient, settingsStore) }
        })[RemoteChatViewModel::class.java]
        setContentView(FrameLayout(this))
    }

    override fun onDestroy() {
        settingsScope.cancel()
        super.onDestroy()
    }
}
