/* Stand-in for Compose's StateFlow.collectAsState() under the name ComposeHelpers: a remembered state that a LaunchedEffect keeps equal to the flow. */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

object ComposeHelpers {
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): ModelLookup {
        var state = composer.rememberedValue()
        if (state === Composer.EMPTY) {
            state = ModelLookup(flow.value)
            composer.updateRememberedValue(state)
        }
        val target = state as ModelLookup
        val collect: suspend CoroutineScope.() -> Unit = { flow.collect { target.value = it } }
        EffectRunner.runEffect(collect as Function2<*, *, *>, composer, flow)
        return target
    }
}
