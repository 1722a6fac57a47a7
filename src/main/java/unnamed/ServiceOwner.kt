package unnamed

import androidx.lifecycle.viewModelScope
import com.renrilin.app.data.settings.SettingsStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The view model whose flows ServiceBootstrapTask collects: the settings view model. */
typealias ServiceOwner = SettingsViewModel

/** The settings observer (label 8: fills the screen state from the settings, refreshes stale providers). */
typealias UpdatesCollector = CoroutineStep

val SettingsViewModel.repository: SettingsStore get() = settingsStore

/** The provider health that ServiceBootstrapTask's other variant collects. */
val SettingsViewModel.stateStore: ModelProviderRepository get() = modelRepository

val ModelProviderRepository.state: StateFlow<Map<String, HealthStatus>> get() = providers

/**
 * The collector of ServiceBootstrapTask's other variant. Nothing in the app starts that variant and
 * its body is not in the app, so it takes the values without acting on them.
 */
class StateCollector(@Suppress("unused") private val kind: Int, @Suppress("unused") private val owner: ServiceOwner) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** Keeps the settings screen's state at the stored settings while the view model lives. */
fun SettingsViewModel.observeSettings(): Job = viewModelScope.launch { ServiceBootstrapTask(this@observeSettings, 0).run() }
