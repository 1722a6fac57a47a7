package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

abstract class TaskRunner(
    val scrollingLogic: DensityConverter,
    val handler: FlingHandler,
    var listener: Density,
) {
    val velocityTrackers = Pair(AxisVelocity(), AxisVelocity())
    open val fallbackResult: Boolean = false

    abstract fun toScrollDelta(scrollable: ScrollScope, delta: Float): Float

    abstract suspend fun scrollDelta(logic: DensityConverter, scrollDelta: FlingValue, speed: Float, maxSpeed: Float)

    abstract fun shouldFling(pointerEvent: Owner): Boolean

    val queue: TaskQueue = TaskQueue(9)
    var running: Boolean = false
        private set

    suspend fun runSuspending(action: suspend CoroutineScope.() -> Unit) {
        running = true
        // coroutineScope returns only after every child launched by action completes, so running
        // stays true until then; a failure or cancellation clears it too.
        try {
            coroutineScope {
                action()
            }
        } finally {
            running = false
        }
    }

    companion object {
        fun notifyListeners(owner: Owner) {
            // Size is read once, so listeners added during notification are not called.
            val size = owner.listeners.size
            for (index in 0 until size) {
                owner.listeners[index].onNotify()
            }
        }
    }
}
