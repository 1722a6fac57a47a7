/*
 * Turns mouse-wheel events into scroll deltas, queues them in an unbounded channel, and later
 * consumes them as scroll steps. onMouseWheel scales raw wheel deltas and queues them only when
 * the scrollable can move that way. scrollDelta merges the queued deltas, runs userScroll with a
 * FlingStep, and then dispatches a velocity through onScrollStopped. awaitNextTarget lets a
 * running step take in deltas that arrive within its time budget. Both paths feed the shared pair
 * of velocity trackers, and offsets are packed longs with x in the high 32 bits and y in the low
 * 32 bits.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

/**
 * 处理滚轮滚动：累积滚动增量、执行平滑滚动，并在结束时分发估算出的速度。
 */
class MouseWheelScrollingLogic(
    scrollingLogic: DensityConverter,
    val viewHolder: StateHolder2,
    handler: FlingHandler,
    density: Density
) : MouseWheelScrollingBase(scrollingLogic, handler, density) {

    var receivingMouseWheelEventsJob: JobHandle? = null

    /** 尚未处理的滚动增量，容量不限。 */
    val scrollDeltas = Channel<FlingValue>(Channel.UNLIMITED)

    /**
     * The delta is reversed before dispatch, and the consumed offset is reversed back, so the
     * returned float is in the caller's direction.
     */
    override fun dispatchMouseWheelScroll(scrollable: ScrollScope, delta: Float): Float {
        val logic = this.scrollingLogic
        val scrollOffset = logic.toOffset(logic.reverseDelta(delta))
        val scopeLogic = scrollable.density
        return logic.toFloat(logic.reverseOffset(scopeLogic.dispatchScroll(scopeLogic.scrollScope, scrollOffset, 1)))
    }

    override suspend fun scrollDelta(logic: DensityConverter, scrollDelta: FlingValue, speed: Float, maxSpeed: Float) {
        // The running target is boxed so it can be passed into FlingStep as a mutable reference.
        val offsetRef = MutableBox<FlingValue>()
        offsetRef.value = scrollDelta
        // Each axis of the first delta is recorded at that delta's timestamp.
        velocityTrackers.first.add(Float.fromBits((scrollDelta.offset shr 32).toInt()), scrollDelta.timeMillis)
        velocityTrackers.second.add(Float.fromBits((scrollDelta.offset and 0xFFFFFFFFL).toInt()), scrollDelta.timeMillis)

        // 合并通道中已排队的增量
        val pendingDelta = sumPendingDeltas(scrollDeltas)
        if (pendingDelta != null) {
            velocityTrackers.first.add(Float.fromBits((pendingDelta.offset shr 32).toInt()), pendingDelta.timeMillis)
            velocityTrackers.second.add(Float.fromBits((pendingDelta.offset and 0xFFFFFFFFL).toInt()), pendingDelta.timeMillis)
            offsetRef.value = offsetRef.value.plus(pendingDelta)
        }

        val flingDelta = FloatBox()
        flingDelta.value = logic.toFloat(logic.reverseOffset(offsetRef.value.offset))
        // A negligible distance returns before any scrolling, and onScrollStopped is not
        // dispatched.
        if (ResultUtils.isNegligible(flingDelta.value)) return

        val itemOffset = MutableBox<Any?>()
        itemOffset.value = Resource.create(0.0f)
        userScroll(FlingStep(flingDelta, itemOffset, offsetRef, speed, this, maxSpeed, logic, null))

        var nextDelta = VelocityMath.pack(
            velocityTrackers.first.calculateVelocity(Float.MAX_VALUE),
            velocityTrackers.second.calculateVelocity(Float.MAX_VALUE)
        )
        // A packed result of 0L arises when both tracked velocities are +0.0f.
        if (nextDelta == 0L) {
            // 速度跟踪器没有结果时，按剩余距离估算速度
            val maxFling = min(abs(flingDelta.value) / 100.0f, maxSpeed)
            val finalFlingVec = logic.reverseDelta(sign(flingDelta.value)) * maxFling * 1000.0f

            // The estimated velocity goes only on the axis of logic.orientation, and the other
            // component stays 0.
            nextDelta = if (finalFlingVec == 0.0f) {
                0L
            } else if (logic.orientation == Orientation.Horizontal) {
                VelocityMath.pack(finalFlingVec, 0.0f)
            } else {
                VelocityMath.pack(0.0f, finalFlingVec)
            }
        }
        onScrollStopped.dispatch(FlingResult(nextDelta))
    }

    override fun onMouseWheel(pointerEvent: Owner): Boolean {
        val viewConfiguration = viewHolder.value as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // Above API 26 the view configuration's scaled factors are used, otherwise 64 dp for both
        // axes. The negation flips the sign, so a y wheel delta of 1 becomes minus the vertical
        // factor.
        val verticalFactor = -(if (sdk > 26) viewConfiguration.scaledVerticalScrollFactor else density.dp(64.0f))
        val horizontalFactor = -(if (sdk > 26) viewConfiguration.scaledHorizontalScrollFactor else density.dp(64.0f))
        // The scroll deltas of all pointer changes are summed into one packed offset.
        val totalDelta = pointerEvent.changes.fold(OffsetValue(0L)) { acc, touch -> acc + touch.scrollDelta }.packed

        val scaledX = Float.fromBits((totalDelta shr 32).toInt()) * horizontalFactor
        val scaledY = Float.fromBits((totalDelta and 0xFFFFFFFFL).toInt()) * verticalFactor
        // y is masked to 32 bits so that its sign-extended bits cannot overwrite x in the high
        // half.
        val scaled = (scaledX.toRawBits().toLong() shl 32) or (scaledY.toRawBits().toLong() and 0xFFFFFFFFL)

        val logic = this.scrollingLogic
        val flingDp = logic.axisValue(logic.reverseOffset(scaled))
        // A zero component along the axis, or an edge in that direction, falls through to
        // fallbackResult instead of queuing.
        val canConsume = if (flingDp != 0.0f) {
            val state = logic.scrollableState
            if (flingDp > 0.0f) state.canScrollForward() else state.canScrollBackward()
        } else false

        if (canConsume) {
            val delta = FlingValue(scaled, pointerEvent.changes.first().uptimeMillis, false)
            // On an unlimited channel, trySend fails only if the channel is closed.
            return scrollDeltas.trySend(delta).isSuccess
        }
        return fallbackResult
    }

    companion object {
        /**
         * 在超时前等待下一个滚动增量，并用它替换当前目标；返回新目标是否仍需滚动。
         */
        @JvmStatic
        suspend fun awaitNextTarget(
            model: MouseWheelScrollingLogic,
            targetBox: MutableBox<FlingValue>,
            distanceBox: FloatBox,
            logic: DensityConverter,
            offsetBox: MutableBox<Any?>,
            animationTime: Long
        ): Boolean {
            // A negative budget, or no delta before the timeout, returns false without changing
            // any box.
            if (animationTime < 0L) return false
            val nextDelta = withTimeoutOrNull(animationTime) { model.scrollDeltas.receive() } ?: return false
            val previousTarget = targetBox.value
            // The new delta replaces the target rather than adding to it, and it keeps the
            // previous clipped flag.
            targetBox.value = FlingValue(nextDelta.offset, nextDelta.timeMillis, previousTarget.clipped)

            // The remaining distance and the offset restart from the new delta.
            distanceBox.value = logic.axisValue(logic.reverseOffset(nextDelta.offset))
            offsetBox.value = Resource.create(0.0f)
            model.velocityTrackers.first.add(Float.fromBits((nextDelta.offset shr 32).toInt()), nextDelta.timeMillis)
            model.velocityTrackers.second.add(Float.fromBits((nextDelta.offset and 0xFFFFFFFFL).toInt()), nextDelta.timeMillis)
            return !ResultUtils.isNegligible(distanceBox.value)
        }

        /**
         * 取出通道中当前排队的全部增量并求和；没有时返回 null。
         */
        @JvmStatic
        fun sumPendingDeltas(channel: Channel<FlingValue>): FlingValue? {
            var sum: FlingValue? = null
            // Draining with tryReceive stops at the first empty result, so the loop never
            // suspends. The sum starts as the first item, and each later item is added to it with
            // plus.
            val pending = iterator {
                while (true) {
                    val next = channel.tryReceive().getOrNull() ?: break
                    yield(next)
                }
            }
            while (pending.hasNext()) {
                var next = pending.next()
                if (sum != null) {
                    next = sum.plus(next)
                }
                sum = next
            }
            return sum
        }
    }
}
