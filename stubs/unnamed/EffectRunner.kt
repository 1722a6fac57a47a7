/*
 * Stand-in for Compose's effects (LaunchedEffect, DisposableEffect).
 * An effect is a remembered value: LaunchedEffect's block is launched on the composer's effect
 * context (the activity's lifecycleScope) once remembered, relaunched when its key changes and
 * cancelled when forgotten; DisposableEffect's result is disposed when its key changes or it is forgotten.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object EffectRunner {
    /** LaunchedEffect(key) { block }. */
    @JvmStatic
    fun runEffect(block: Function2<*, *, *>, composer: Composer, key: Any?) {
        val changed = composer.changed(key)
        if (composer.rememberedValue() === Composer.EMPTY || changed) {
            composer.updateRememberedValue(LaunchedEffectImpl(composer.effectContext, block))
        }
    }

    /** DisposableEffect(key) { effect }. */
    @JvmStatic
    fun runDisposable(key: Any?, effect: Function1<*, *>, composer: Composer) {
        val changed = composer.changed(key)
        if (composer.rememberedValue() === Composer.EMPTY || changed) {
            composer.updateRememberedValue(DisposableEffectImpl(effect))
        }
    }

}

/** The remembered LaunchedEffect: a coroutine that runs block while it is remembered. */
class LaunchedEffectImpl(context: CoroutineContext, private val block: Function2<*, *, *>) : RememberObserver {
    private val scope = CoroutineScope(context)
    private var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        job?.cancel()
        job = scope.launch(block = block as suspend CoroutineScope.() -> Unit)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        onForgotten()
    }
}

/** The remembered DisposableEffect: runs effect when remembered and disposes its result when forgotten. */
class DisposableEffectImpl(private val effect: Function1<*, *>) : RememberObserver {
    private var result: DisposableEffectResult? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        result = (effect as Function1<DisposableEffectScope, Any?>).invoke(DisposableEffectScope()) as? DisposableEffectResult
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }

    override fun onAbandoned() {
    }
}
