package com.renrilin.app

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.renrilin.app.data.db.AppDatabase
import com.renrilin.app.data.remote.PcLink
import com.renrilin.app.data.settings.SettingsStore
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import unnamed.AndroidLocals
import unnamed.ChatScreenKt
import unnamed.Clipboard
import unnamed.Composer
import unnamed.ChatRepository
import unnamed.ChatViewModel
import unnamed.DeviceToolExecutor
import unnamed.TextSpeaker
import unnamed.LifecycleLocals
import unnamed.MainViewModel
import unnamed.NewChatViewModel
import unnamed.AndroidUriHandler
import unnamed.CompositionLocalsKt
import unnamed.ModelProviderRepository
import unnamed.PlatformLocals
import unnamed.PromptTemplates
import unnamed.ChatApiClient
import unnamed.PcUdpClient
import unnamed.RemoteChatViewModel
import unnamed.SettingsViewModel
import unnamed.UpdateChecker
import unnamed.MediaGenerationApi

/** The launcher activity: creates its view models on the process's objects (App) and shows the main screen. */
class MainActivity : ComponentActivity() {
    /** The composer of the screen (the Compose stand-in), once [composeContent] ran. */
    var composer: Composer? = null
        private set

    /** The process's objects (App), which every MainActivity uses. */
    private val app get() = application as App
    val settingsStore: SettingsStore get() = app.settingsStore
    val pcLink: PcLink get() = app.pcLink
    val pcUdpClient: PcUdpClient get() = app.pcUdpClient
    lateinit var remoteChatViewModel: RemoteChatViewModel

    /** The AI chat (ChatViewModel.kt): send, stream, stop, undo, device commands, images, video. */
    lateinit var chatViewModel: ChatViewModel

    val httpClient: OkHttpClient get() = app.httpClient
    val providerUrls: ChatApiClient get() = app.providerUrls
    val videoApi: MediaGenerationApi get() = app.videoApi
    val modelProviderRepository: ModelProviderRepository get() = app.modelProviderRepository

    /** The chats and messages, kept in SQLite (Room). */
    val database: AppDatabase get() = app.database
    val chatRepository: ChatRepository get() = app.chatRepository

    /** Runs the device commands that the model calls (time, battery, apps, calendar, weather …). */
    val deviceTools: DeviceToolExecutor get() = app.deviceTools

    /** The settings screen's view model: providers and their models, commands, tools, update check. */
    lateinit var settingsViewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started without a conversationId (from the launcher), the chat is the most recently updated one, or a new 新对话.
        if (intent.getStringExtra("conversationId") == null) intent.putExtra("conversationId", runBlocking(Dispatchers.IO) {
            chatRepository.searchConversations("").firstOrNull()?.id
                ?: chatRepository.createConversation("新对话", settingsStore.settingsFlow.first().currentProviderId).id
        })
        settingsViewModel = SettingsViewModel(settingsStore, deviceTools, providerUrls, modelProviderRepository)
        // At launch the app looks once for a release newer than the running version; the main screen's banner shows it,
        // a failed lookup shows nothing. -Dapp.releasesUrl points it at another release listing (runs here: stubs/stubserver/UpdateServer).
        val updateChecker = UpdateChecker(httpClient, System.getProperty("app.releasesUrl", UpdateChecker.RELEASES_URL))
        if (savedInstanceState == null) lifecycleScope.launch {
            runCatching { updateChecker.check(packageManager.getPackageInfo(packageName, 0).versionName!!) }.onSuccess { settingsViewModel.updateInfo.value = it }
        }
        remoteChatViewModel = ViewModelProvider(this, viewModelFactory {
            initializer { RemoteChatViewModel(application, pcLink, pcUdpClient, settingsStore) }
        })[RemoteChatViewModel::class.java]
        // The AI chat of the conversation that the intent's "conversationId" names (its SavedStateHandle).
        chatViewModel = ViewModelProvider(this, viewModelFactory {
            initializer {
                ChatViewModel(createSavedStateHandle(), chatRepository, settingsStore, providerUrls, videoApi, deviceTools.appResolver,
                    pcLink, pcUdpClient, modelProviderRepository, TextSpeaker(applicationContext), deviceTools)
            }
        })[ChatViewModel::class.java]
        setContentView(FrameLayout(this))
        composeContent { c, _ -> ChatScreenKt.ChatScreen(null, c as Composer, 0) }
    }

    /** Gives the screens' view models from this activity's objects; the screens look them up through it. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory {
            initializer { MainViewModel(settingsStore.settingsFlow) }
            initializer { settingsViewModel }
            initializer { chatViewModel }
            initializer { remoteChatViewModel }
            initializer { NewChatViewModel(settingsStore, chatRepository, PromptTemplates.all, modelProviderRepository) }
        }

    /**
     * Composes [content] (composer, changed) through the Compose stand-in: this activity is LocalContext
     * (and the view-model owner), LocalLifecycleOwner and the uri handler's context, its content view LocalView,
     * lifecycleScope runs the effects, and a state written later recomposes on the main thread.
     */
    fun composeContent(content: (Any?, Any?) -> Any?): Composer {
        val main = Handler(Looper.getMainLooper())
        this.composer?.dispose()
        val view = findViewById<android.view.View>(android.R.id.content)
        val locals = arrayOf(AndroidLocals.LOCAL_CONTEXT, this, AndroidLocals.LOCAL_VIEW, view, PlatformLocals.LocalClipboard, Clipboard(this),
            LifecycleLocals.localLifecycle, this, CompositionLocalsKt.LocalUriHandler, AndroidUriHandler(this))
        val composer = Composer(lifecycleScope.coroutineContext, locals)
        this.composer = composer
        composer.setContent(content, Executor { main.post(it) })
        return composer
    }

    override fun onDestroy() {
        composer?.dispose()
        super.onDestroy()
    }
}
