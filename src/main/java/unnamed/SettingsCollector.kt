package unnamed

import com.renrilin.app.data.settings.SettingsStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine SettingsProxySelector starts (an R8-merged lambda class; kind 5 is the one its
 * callers create): keeps the selector's proxyUrl at the stored proxy setting.
 */
class SettingsCollector(
    private val settingsStore: SettingsStore,
    private val selector: SettingsProxySelector,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        settingsStore.settingsFlow.collect { selector.proxyUrl.set(it.proxyUrl) }
    }
}
