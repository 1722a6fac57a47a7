/* Stand-ins that GestureSuspendLambda uses: SuspendLambda (SuspendLambdaBase, like CompiledSuspendLambda but leaving
 * invoke to the TwoArgFunction it also implements), Compose UI's pointer input: AwaitPointerEventScope
 * (reading the events handed to it), PointerEvent, PointerInputChange, PointerId equality, changedToUp and
 * isOutOfBounds (PointerEventKt), awaitFirstDown (TapGestureDetectorKt), awaitAllPointersUp (ForEachGestureKt),
 * the wait for a press's release (PressRelease), Kotlin's SequenceScope (SequenceYieldScope), the long-press
 * results (LongPressSuccess, LongPressCanceled, LongPressReleased) and the callbacks the bodies call
 * (TextDragObserver, NullableValueSource, PressCancelHandler). No pointer input arrives in this app, so nothing feeds them. */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.channels.ReceiveChannel

abstract class SuspendLambdaBase(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    abstract fun doResume(result: Any?): Any?

    abstract fun createInstance(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    final override fun invokeSuspend(result: Result<Any?>): Any? = doResume(result.value)

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createInstance(completion as Continuation<Any?>, value) as Continuation<Unit>
}

enum class n72 { Initial, Main, Final }

/** a: pointer id, d: pressed, b: pressed before, position: packed float x/y; c: consumed. */
class PointerInputChange(@JvmField val id: Long, @JvmField val pressed: Boolean, @JvmField val previousPressed: Boolean, @JvmField val position: Long) {
    @JvmField var isConsumed: Boolean = false

    fun isConsumed(): Boolean = isConsumed
}

/** a: the changes, c: the classification (2 = deep press). */
class PointerEvent(@JvmField val changes: List<Any?>, @JvmField val classification: Int = 0)

/** The node the scope belongs to; D is its size (packed int width/height). */
class PointerNode(@JvmField val boundsSize: Long)

open class AwaitPointerEventScope(private val events: ReceiveChannel<PointerEvent>, @JvmField val node: PointerNode) {
    /** extendedTouchPadding: none here. */
    fun getExtendedTouchPadding(): Long = 0L

    private suspend fun next(pass: n72): Any? = events.receive()

    /** awaitPointerEvent(pass) with an explicit continuation. */
    fun changes(pass: n72, completion: Any?): Any? =
        (AwaitPointerEventScope::next as (AwaitPointerEventScope, n72, Continuation<Any?>) -> Any?)(this, pass, completion as Continuation<Any?>)

    suspend fun firstDown(pass: n72): PointerInputChange {
        while (true) {
            val event = next(pass) as PointerEvent
            val down = event.changes.firstOrNull { (it as PointerInputChange).pressed && !(it as PointerInputChange).previousPressed && !it.isConsumed } as PointerInputChange?
            if (down != null) return down
        }
    }

    suspend fun allUp(pass: n72) {
        while (true) {
            val event = next(pass) as PointerEvent
            if (event.changes.none { (it as PointerInputChange).pressed }) return
        }
    }

    suspend fun released(down: PointerInputChange, pass: n72): Boolean {
        while (true) {
            val event = next(pass) as PointerEvent
            val change = event.changes.firstOrNull { PointerId.equals((it as PointerInputChange).id, down.id) } as PointerInputChange? ?: return false
            if (!change.pressed) return !change.isConsumed
        }
    }
}

object PointerId {
    @JvmStatic fun equals(first: Long, second: Long): Boolean = first == second
}

object PointerEventKt {
    @JvmStatic fun changedToUp(change: PointerInputChange): Boolean = !change.isConsumed && change.previousPressed && !change.pressed

    @JvmStatic fun isOutOfBounds(change: PointerInputChange, size: Long, padding: Long): Boolean {
        val x = Float.fromBits((change.position shr 32).toInt())
        val y = Float.fromBits((change.position and 0xFFFFFFFFL).toInt())
        val padX = Float.fromBits((padding shr 32).toInt())
        val padY = Float.fromBits((padding and 0xFFFFFFFFL).toInt())
        val width = (size shr 32).toInt()
        val height = (size and 0xFFFFFFFFL).toInt()
        return x < -padX || x > width + padX || y < -padY || y > height + padY
    }
}

object TapGestureDetectorKt {
    @JvmField val a: Any = Unit

    /** awaitFirstDown with its defaults (Main pass). */
    @JvmStatic fun awaitFirstDown(scope: AwaitPointerEventScope, completion: Any?, mask: Int): Any? = awaitFirstDown(scope, n72.Main, completion)

    @JvmStatic fun awaitFirstDown(scope: AwaitPointerEventScope, pass: n72, completion: Any?): Any? =
        (AwaitPointerEventScope::firstDown as (AwaitPointerEventScope, n72, Continuation<Any?>) -> Any?)(scope, pass, completion as Continuation<Any?>)
}

object ForEachGestureKt {
    @JvmStatic fun awaitAllPointersUp(scope: AwaitPointerEventScope, pass: n72, completion: Any?): Any? =
        (AwaitPointerEventScope::allUp as (AwaitPointerEventScope, n72, Continuation<Any?>) -> Any?)(scope, pass, completion as Continuation<Any?>)
}

object PressRelease {
    /** Waits for [down] to lift: true when it lifted unconsumed. */
    @JvmStatic fun tryAwaitRelease(scope: AwaitPointerEventScope, down: PointerInputChange, pass: n72, completion: Any?): Any? =
        (AwaitPointerEventScope::released as (AwaitPointerEventScope, PointerInputChange, n72, Continuation<Any?>) -> Any?)(scope, down, pass, completion as Continuation<Any?>)
}

private suspend fun SequenceScope<Any?>.yieldValue(value: Any?) = yield(value)

class SequenceYieldScope(private val scope: SequenceScope<Any?>) {
    /** yield(value) with an explicit continuation. */
    fun yield(completion: Any?, value: Any?): Any? =
        (SequenceScope<Any?>::yieldValue as (SequenceScope<Any?>, Any?, Continuation<Any?>) -> Any?)(scope, value, completion as Continuation<Any?>)
}

object LongPressSuccess {
    @JvmField val a: Any = LongPressSuccess
}

object LongPressCanceled {
    @JvmField val a: Any = LongPressCanceled
}

class LongPressReleased(@JvmField val change: PointerInputChange)

interface TextDragObserver {
    fun onDown()

    fun onUp()
}

interface NullableValueSource {
    fun currentValue(): Any?
}

interface PressCancelHandler {
    fun onCancel()
}
