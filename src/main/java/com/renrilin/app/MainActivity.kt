package com.renrilin.app

import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import unnamed.AndroidLocals
import unnamed.AppLauncher
import unnamed.DeviceToolExecutor
import unnamed.LifecycleLocals
import unnamed.PcUdpClient
import unnamed.RemoteChatViewModel
import unnamed.SecretCipher
import unnamed.wx0

/** The launcher activity: creates the app's objects once and shows the main screen. */
class MainActivity : ComponentActivity() {
    /** The composer of the screen (the Compose stand-in), once [composeContent] ran. */
    var composer: wx0? = null
        private set

    /** The settings DataStore runs in this scope; it ends with the activity, freeing the file. */
    val settingsScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    lateinit var settingsStore: SettingsStore
    lateinit var pcLink: PcLink
    lateinit var pcUdpClient: PcUdpClient
    lateinit var remoteChatViewModel: RemoteChatViewModel

    /** Runs the device commands that the model calls (time, battery, apps, calendar, weather …). */
    lateinit var deviceTools: DeviceToolExecutor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingsStore = SettingsStore(
            PreferenceDataStoreFactory.create(scope = settingsScope) { File(filesDir, "datastore/settings.preferences_pb") },
            SecretCipher(this),
        )
        deviceTools = DeviceToolExecutor(applicationContext, AppLauncher(applicationContext), OkHttpClient())
        pcLink = PcLink(lifecycleScope)
        pcUdpClient = PcUdpClient(lifecycleScope)
        remoteChatViewModel = ViewModelProvider(this, viewModelFactory {
            initializer { RemoteChatViewModel(application, pcLink, pcUdpClient, settingsStore) }
        })[RemoteChatViewModel::class.java]
        setContentView(FrameLayout(this))
    }

    /**
     * Composes [content] (composer, changed) through the Compose stand-in: this activity is LocalContext and LocalLifecycleOwner,
     * lifecycleScope runs the effects, and a state written later recomposes on the main thread.
     */
    fun composeContent(content: (Any?, Any?) -> Any?): wx0 {
        val main = Handler(Looper.getMainLooper())
        val composer = wx0(lifecycleScope.coroutineContext, arrayOf(AndroidLocals.context, this, LifecycleLocals.localLifecycle, this))
        this.composer = composer
        composer.setContent(content, Executor { main.post(it) })
        return composer
    }

    override fun onDestroy() {
        composer?.dispose()
        settingsScope.cancel()
        super.onDestroy()
    }
}
