package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.renrilin.app.domain.model.DeviceCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

/*
 * The coroutine and callback classes that CallbackDispatcher's app branches create (R8-merged lambdas).
 */

/** 0: the chat's permission result: granted, the waiting command runs; 1: the settings' switch of a device command. */
class PermissionTask(private val first: Any?, private val second: Any?, private val flag: Boolean, unused: Any?, private val variant: Int) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (variant == 0) {
            val pair = first as ValuePair
            if (flag) (second as ChatViewModel).executeCommand(pair.first as DeviceCommand, pair.second as JsonObject)
        } else {
            (first as SettingsViewModel).settingsRepository.setDeviceCommandDisabled(second as String, !flag)
        }
    }
}

/** The settings' run of a device command: runs it on the device and hands the result to the callback. */
class CommandTask(private val viewModel: SettingsViewModel, private val command: DeviceCommand, private val callback: ResultCallback, unused: Any?, private val variant: Int) :
    SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        callback.result.value = withContext(Dispatchers.IO) { viewModel.toolExecutor.execute(command, JsonObject(emptyMap())) }
    }
}

/** Where a command's result goes: the text shown under the command. */
class ResultCallback(private val variant: Int) {
    @JvmField val result = SnapshotMutableStateImpl(null)
}

/** The settings screen's lifecycle observer: on return to the screen the access states are read again. */
class LifecycleCallback(private val variant: Int, private val viewModel: SettingsViewModel) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) viewModel.loadAccessStates()
    }
}

/** Undoes what a DisposableEffect did: 0 removes the lifecycle observer, 2 an observer of a host, 3 a saveable key. */
class DisposeAction(private val variant: Int, private val host: Any?, private val item: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (variant) {
            0 -> (host as LifecycleHost).lifecycle().removeObserver(item as LifecycleCallback)
            2 -> (host as ActiveObserverHost).let { it.observers.remove(item); it.active.value = it.observers.isNotEmpty() }
            else -> (host as SaveableRegistry).activeKeys.remove(item)
        }
    }
}

/** A custom tool's URL placeholders: each {key} is the value of that argument. */
object ToolPlaceholders {
    @JvmStatic
    fun resolve(context: PlaceholderContext, key: String): String? = context.values[key]
}
