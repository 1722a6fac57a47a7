/* Stand-ins under the names TextDragGestureLambda uses: Compose UI's PointerInputScope (Source, handing the
 * pointer events it is given to an AwaitPointerEventScope AwaitPointerEventScope), the text drag observer's gesture
 * functions (SourceLink.link: detectDownAndDragGesturesWithObserver; ResourceCloser.runScoped:
 * awaitEachGesture; GestureDetection.detect: detectDragGestures) and the merged observer lambdas
 * (TargetHandler: onStart; TargetAction: onStop, onCancel). No pointer input arrives in this app, so
 * nothing feeds them. */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

open class Source(events: ReceiveChannel<PointerEvent>, size: Long) {
    val scope = AwaitPointerEventScope(events, PointerNode(size))
}

class TargetHandler(private val target: Target, private val kind: Int) {
    fun invoke(offset: Long) = target.onStart(offset)
}

class TargetAction(private val target: Target, private val kind: Int) {
    fun invoke() = if (kind == 0) target.onStop() else target.onCancel()
}

object SourceLink {
    /** Press tracking (kind 1) and drag detection (kind 2) side by side. */
    suspend fun link(source: Source, target: Target) = coroutineScope {
        launch { TextDragGestureLambda(source, target, 1).run() }
        launch { TextDragGestureLambda(source, target, 2).run() }
    }
}

object ResourceCloser {
    /** Runs the gesture body on the source's scope again and again, waiting for all pointers up in between. */
    suspend fun runScoped(source: Source, block: TwoArgFunction) {
        while (currentCoroutineContext().isActive) {
            suspendCoroutineUninterceptedOrReturn<Any?> { block.apply(source.scope, it) }
            source.scope.allUp(n72.Final)
        }
    }
}

object GestureDetection {
    /** Each drag: onStart at the down, onDrag with every move's delta, onEnd on release, onCancel when input ends. */
    suspend fun detect(source: Source, onStart: TargetHandler, onEnd: TargetAction, onCancel: TargetAction, onDrag: LambdaBlock) {
        val scope = source.scope
        while (true) {
            val down = scope.firstDown(n72.Main)
            onStart.invoke(down.position)
            var last = down.position
            while (true) {
                val event = try {
                    suspendCoroutineUninterceptedOrReturn<Any?> { scope.changes(n72.Main, it) } as PointerEvent
                } catch (e: ClosedReceiveChannelException) {
                    onCancel.invoke()
                    return
                }
                val change = event.changes.firstOrNull { PointerId.equals((it as PointerInputChange).id, down.id) } as PointerInputChange?
                if (change == null || !change.pressed) {
                    onEnd.invoke()
                    break
                }
                val dx = Float.fromBits((change.position shr 32).toInt()) - Float.fromBits((last shr 32).toInt())
                val dy = Float.fromBits((change.position and 0xFFFFFFFFL).toInt()) - Float.fromBits((last and 0xFFFFFFFFL).toInt())
                last = change.position
                onDrag.invoke(Owner(), PointOffset(PointOffset.pack(dx, dy)))
            }
        }
    }
}
