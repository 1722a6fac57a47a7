/* Stand-in for Compose's StateFlow.collectAsState(): a remembered state that a LaunchedEffect keeps equal to the flow. */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

object ComposeHelpers {
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): SnapshotMutableStateImpl {
        var state = composer.rememberedValue()
        if (state === Composer.EMPTY) {
            state = SnapshotMutableStateImpl(flow.value)
            composer.updateRememberedValue(state)
        }
        val target = state as SnapshotMutableStateImpl
        val collect: suspend CoroutineScope.() -> Unit = { flow.collect { target.value = it } }
        EffectRunner.runEffect(collect as Function2<*, *, *>, composer, flow)
        return target
    }

    /** Material3's AlertDialog: a shown "dialog" (its action: onDismissRequest) holding its icon, title, text and buttons. */
    @JvmStatic
    fun alertDialog(
        onDismiss: Any?, confirmButton: Any?, modifier: Any?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
        containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceGroup(-301)
        composer.showAround("dialog", null, onDismiss) {
            for (part in listOf(icon, title, text, confirmButton, dismissButton)) {
                @Suppress("UNCHECKED_CAST")
                (part as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
            }
        }
        composer.endGroup()
    }

    /** rememberScrollState under the name rememberScopeHolder: nothing scrolls. */
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScopeHolder {
        var state = composer.rememberedValue()
        if (state === Composer.EMPTY) {
            state = object : ScopeHolder {}
            composer.updateRememberedValue(state)
        }
        return state as ScopeHolder
    }

    /** Modifier.verticalScroll(state, enabled) under the name scopedModifier; nothing is laid out. */
    @JvmStatic
    fun verticalScroll(modifier: Any?, state: ScopeHolder, enabled: Boolean): ModifierReceiver = ModifierReceiver()
}
