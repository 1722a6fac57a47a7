/* Stand-ins: Compose foundation's mouse-wheel scrolling pieces under the names MouseWheelScrollingLogic and
 * MouseWheelScrollingBase use: MouseWheelScrollDelta (FlingValue), the velocity it dispatches (FlingResult) and its
 * receiver (FlingHandler), the scroll scope with its logic (ScrollScope), Ref.FloatRef (FloatBox),
 * the animation start (Resource.create: an AnimationState), Velocity packing (VelocityMath), a pair of
 * VelocityTracker1D (AxisVelocity, handing on to the real one), the runner's queue (TaskQueue) and the animated scroll block
 * (FlingStep). No frames run here: a step scrolls its whole target at once. */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import kotlinx.coroutines.CoroutineScope

private fun packFloats(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

class FlingValue(val offset: Long, val timeMillis: Long, val clipped: Boolean) {
    /** The two deltas summed, at the later one's time. */
    fun plus(other: FlingValue): FlingValue = FlingValue(
        packFloats(
            Float.fromBits((offset shr 32).toInt()) + Float.fromBits((other.offset shr 32).toInt()),
            Float.fromBits((offset and 0xFFFFFFFFL).toInt()) + Float.fromBits((other.offset and 0xFFFFFFFFL).toInt()),
        ),
        other.timeMillis,
        clipped || other.clipped,
    )
}

class FlingResult(val velocity: Long)

interface FlingHandler {
    suspend fun dispatch(result: FlingResult)
}

class ScrollScope(val density: DensityConverter)

class FloatBox {
    @JvmField var value: Float = 0f
}

object Resource {
    @JvmStatic
    fun create(value: Float): AnimationState<Float, *> = AnimationState(value)
}

object VelocityMath {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = packFloats(x, y)
}

/** One axis of wheel deltas, on Compose's VelocityTracker1D for differential data. */
class AxisVelocity {
    private val tracker = VelocityTracker1D(isDataDifferential = true)

    fun add(value: Float, timeMillis: Long) = tracker.addDataPoint(timeMillis, value)

    fun calculateVelocity(maximumVelocity: Float): Float = tracker.calculateVelocity(maximumVelocity)
}

class TaskQueue(capacity: Int) : ArrayList<Any?>(capacity)

/** The smooth scroll toward the target: no frames run here, so the whole target distance is scrolled at once. */
class FlingStep(
    private val distance: FloatBox,
    private val progress: MutableBox<Any?>,
    private val target: MutableBox<FlingValue>,
    private val speed: Float,
    private val controller: MouseWheelScrollingLogic,
    private val maxSpeed: Float,
    private val logic: DensityConverter,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        logic.dispatchScroll(logic.toOffset(distance.value))
        progress.value = Resource.create(distance.value)
    }
}
