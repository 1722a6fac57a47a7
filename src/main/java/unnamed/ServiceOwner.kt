package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The collector of SettingsObserverTask's other variant. Nothing in the app starts that variant, so
 * it takes the values without acting on them.
 */
class StateCollector(@Suppress("unused") private val kind: Int, @Suppress("unused") private val owner: SettingsViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** Keeps the settings screen's state at the stored settings while the view model lives. */
fun SettingsViewModel.observeSettings(): Job = viewModelScope.launch { SettingsObserverTask(this@observeSettings, 0).run() }
