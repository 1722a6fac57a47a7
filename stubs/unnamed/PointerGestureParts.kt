/* Stand-ins: Compose foundation's pointer-gesture pieces under the names ProcessingLambda uses:
 * AwaitPointerEventScope (PointerAwaitScope, reading the changes handed to it), PointerEventPass
 * (PointerPass), PointerInputChange (PointerChange), PressGestureScopeImpl (PressState), the press and
 * tap callbacks, NoPressGesture (NoPressAction), launchAwaitingReset (launchAfter) and the drag
 * tracker's parts. No pointer input arrives in this app, so nothing feeds them. */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

enum class PointerPass { Initial, Main, Final }

class PointerChange(val position: Long, val pressed: Boolean) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

open class PointerAwaitScope(val changes: ReceiveChannel<PointerChange>) {
    /** The next change that presses down (unconsumed, if asked). */
    suspend fun awaitFirstPress(requireUnconsumed: Boolean = true, pass: PointerPass = PointerPass.Main): PointerChange {
        while (true) {
            val change = changes.receive()
            if (change.pressed && (!requireUnconsumed || !change.isConsumed)) return change
        }
    }

    /** The change that lifts the pointer, or null when it was consumed or the input ended. */
    suspend fun waitForRelease(pass: PointerPass = PointerPass.Main): PointerChange? {
        while (true) {
            val change = changes.receiveCatching().getOrNull() ?: return null
            if (change.isConsumed) return null
            if (!change.pressed) return change
        }
    }
}

class PressState {
    var pressed: Boolean = false
        private set

    suspend fun reset() {
        pressed = true
    }

    suspend fun cancel() {
        pressed = false
    }

    suspend fun release() {
        pressed = false
    }
}

interface PressHandler {
    suspend fun invoke(state: PressState, position: Long)
}

object NoPressAction : PressHandler {
    override suspend fun invoke(state: PressState, position: Long) {}
}

interface TapHandler {
    fun invoke(position: PointOffset)
}

/** Launches [block] once [resetJob] has finished. */
fun CoroutineScope.launchAfter(resetJob: Job, block: suspend CoroutineScope.() -> Unit): Job =
    launch {
        resetJob.join()
        block()
    }

class GestureState

class GestureBounds

class GestureCallbacks

interface GestureEndCallback {
    fun onEnd(change: PointerChange?)
}

/** Hands each change to [onDrag] until the pointer lifts, then tells [onDragEnd]. */
suspend fun PointerAwaitScope.trackGesture(
    down: PointerChange,
    state: GestureState,
    bounds: GestureBounds,
    onDrag: (Any?, Any?) -> Unit,
    onDragEnd: GestureEndCallback,
    callbacks: GestureCallbacks,
) {
    while (true) {
        val change = changes.receiveCatching().getOrNull()
        if (change == null || !change.pressed) {
            onDragEnd.onEnd(change)
            return
        }
        onDrag(change, PointOffset(change.position))
    }
}
