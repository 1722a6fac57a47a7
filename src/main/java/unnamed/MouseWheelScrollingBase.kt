/*
 * Base class for mouse-wheel scrolling that holds a density converter, a fling handler, the
 * current density, a pair of AxisVelocity trackers and a TaskQueue. Subclasses supply dispatch,
 * delta scrolling and wheel-event handling. userScroll marks isScrolling for the whole run of a
 * scroll action, and notifyListeners calls an Owner's listeners in index order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

abstract class MouseWheelScrollingBase(
    val scrollingLogic: DensityConverter,
    val onScrollStopped: FlingHandler,
    var density: Density,
) {
    val velocityTrackers = Pair(AxisVelocity(), AxisVelocity())
    open val fallbackResult: Boolean = false

    abstract fun dispatchMouseWheelScroll(scrollable: ScrollScope, delta: Float): Float

    abstract suspend fun scrollDelta(logic: DensityConverter, scrollDelta: FlingValue, speed: Float, maxSpeed: Float)

    abstract fun onMouseWheel(pointerEvent: Owner): Boolean

    val queue: TaskQueue = TaskQueue(9)
    var isScrolling: Boolean = false
        private set

    suspend fun userScroll(action: suspend CoroutineScope.() -> Unit) {
        isScrolling = true
        // coroutineScope returns only after every child launched by action completes, so running
        // stays true until then; a failure or cancellation clears it too.
        try {
            coroutineScope {
                action()
            }
        } finally {
            isScrolling = false
        }
    }

    companion object {
        fun notifyListeners(owner: Owner) {
            // The size is read once, so listeners added during the loop are not called in this
            // pass.
            val size = owner.listeners.size
            for (index in 0 until size) {
                owner.listeners[index].onNotify()
            }
        }
    }
}
