/*
 * Runs one of five pointer-input or sequence coroutine bodies, picked by kind, as a hand-written
 * state machine. apply makes a fresh instance through createInstance, which stores the receiver in
 * spilled (or in captured for kind 2). It then starts that instance with doResume(unit) at label
 * 0. doResume reads label to find the last suspension point and restores locals from spilled and
 * captured. Before each suspending call it writes those fields back and sets label, so the next
 * resume continues there. Returning COROUTINE_SUSPENDED means a callee will resume this
 * continuation later. Any other return value is the body's result.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Several pointer-input suspend bodies merged into one continuation class;
 * [kind] selects which body runs.
 */
class GestureSuspendLambda : SuspendLambdaBase, TwoArgFunction {
    /**
     * Resume point of the state machine. 0 means not started. Each body accepts only its own
     * nonzero labels, and any other value goes to ThrowHelpers.throwIllegalState and returns null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Keeps the AwaitPointerEventScope across suspensions for kinds 0, 1, 3 and 4. Kind 2 keeps
     * the last value handed to yield here. Kind 3 clears it to null before waiting for the
     * release.
     */
    @JvmField
    var spilled: Any? = null

    /**
     * Chooses the branch in apply, createInstance and doResume. Values 0 to 3 have their own
     * branches, and any other value runs the last body. It is fixed at construction and passed on
     * to every new instance.
     */
    @JvmField
    val kind: Int

    /**
     * Extra state that depends on kind. It holds the CoroutineContextApi for kind 0 and the down
     * PointerInputChange stored at kind 1 label 2. It holds the SequenceYieldScope for kind 2, the
     * NullableValueSource for kind 3 and the n72 pass for the last body.
     */
    @JvmField
    var captured: Any? = null

    /**
     * The object each body acts on or reports to. It is cast per kind to a TwoArgFunction block, a
     * TextDragObserver, a NoArgFunction, a PressCancelHandler or an ObjectRef.
     */
    @JvmField
    val target: Any?

    constructor(captured: Any?, target: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        // createInstance uses this constructor for kinds 0, 3 and 4, which need both a captured
        // value and a target.
        this.kind = kind
        this.captured = captured
        this.target = target
    }

    /**
     * Used for kinds 1 and 2, so captured starts as null. Kind 2 fills it with the sequence scope
     * right after construction. Kind 1 stores the down change in it just before its second wait.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds a fresh instance through q for every invocation and runs it from label 0. The
     * receiver cast depends on kind: SequenceYieldScope for kind 2, AwaitPointerEventScope for all others.
     */
    override fun apply(receiver: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                // The branches differ only in the cast of receiver. A receiver of the wrong type
                // fails with ClassCastException before any body runs.
                val scope = receiver as AwaitPointerEventScope
                return (createInstance(completion as Continuation<Any?>, scope) as GestureSuspendLambda).doResume(unit)
            }
            1 -> {
                val scope = receiver as AwaitPointerEventScope
                return (createInstance(completion as Continuation<Any?>, scope) as GestureSuspendLambda).doResume(unit)
            }
            2 -> {
                val sequenceScope = receiver as SequenceYieldScope
                return (createInstance(completion as Continuation<Any?>, sequenceScope) as GestureSuspendLambda).doResume(unit)
            }
            3 -> {
                val scope = receiver as AwaitPointerEventScope
                return (createInstance(completion as Continuation<Any?>, scope) as GestureSuspendLambda).doResume(unit)
            }
            else -> {
                val scope = receiver as AwaitPointerEventScope
                return (createInstance(completion as Continuation<Any?>, scope) as GestureSuspendLambda).doResume(unit)
            }
        }
    }

    /**
     * Builds a new continuation chained to completion and copies captured and target into it, so
     * the instance apply was called on is left unchanged. Kinds 0, 1, 3 and 4 put value (the
     * scope) in spilled. Kind 2 puts it in captured, which is where its body reads it.
     */
    override fun createInstance(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val kind = this.kind
        val target = this.target
        when (kind) {
            0 -> {
                val next = GestureSuspendLambda(captured as CoroutineContextApi, target as TwoArgFunction, completion, 0)
                next.spilled = value
                return next
            }
            1 -> {
                val next = GestureSuspendLambda(target as TextDragObserver, completion, 1)
                next.spilled = value
                return next
            }
            2 -> {
                val next = GestureSuspendLambda(target as NoArgFunction, completion, 2)
                next.captured = value
                return next
            }
            3 -> {
                val next = GestureSuspendLambda(captured as NullableValueSource, target as PressCancelHandler, completion, 3)
                next.spilled = value
                return next
            }
            else -> {
                // Any kind outside 0 to 3 is rebuilt with kind 4, so later dispatch on the new
                // instance still lands in the else branches.
                val next = GestureSuspendLambda(captured as n72, target as ObjectRef, completion, 4)
                next.spilled = value
                return next
            }
        }
    }

    /**
     * Single entry for the first run (label 0, result unit) and for every later resume. Each
     * restore path passes result through EditKt.throwOnFailure first, so an exception delivered to
     * a resume is thrown at that restore point.
     */
    override fun doResume(result: Any?): Any? {
        val kind = this.kind
        val mainPass = n72.Main
        val finalPass = n72.Final
        // done starts as unit. Bodies return it when they finish normally and set it to
        // COROUTINE_SUSPENDED before leaving at a suspension.
        var done: Any? = UnitValue.INSTANCE
        val suspended = COROUTINE_SUSPENDED
        val target = this.target
        when (kind) {
            0 -> {
                // Label 1 resumes after block.g, label 2 after the normal ForEachGestureKt.b wait, and label 3
                // after the wait that follows a cancellation.
                val context = this.captured as CoroutineContextApi
                val state = this.label
                val scope: AwaitPointerEventScope
                var cancellation: CancellationException? = null
                var step: Int
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                ThrowHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            scope = this.spilled as AwaitPointerEventScope
                            // Label 3 has no catch, so a failure delivered after the
                            // post-cancellation wait propagates out of doResume.
                            EditKt.throwOnFailure(result)
                            step = 1
                        } else {
                            scope = this.spilled as AwaitPointerEventScope
                            try {
                                // A CancellationException delivered to label 2 is kept and routed
                                // to step 0, the same as one thrown synchronously by the wait.
                                EditKt.throwOnFailure(result)
                                step = 1
                            } catch (e1: CancellationException) {
                                cancellation = e1
                                step = 0
                            }
                        }
                    } else {
                        scope = this.spilled as AwaitPointerEventScope
                        try {
                            // Resuming at label 1 means the block finished, so the next step is
                            // the Final-pass wait for all pointers up (step 2).
                            EditKt.throwOnFailure(result)
                            step = 2
                        } catch (e1: CancellationException) {
                            cancellation = e1
                            step = 0
                        }
                    }
                } else {
                    EditKt.throwOnFailure(result)
                    scope = this.spilled as AwaitPointerEventScope
                    step = 1
                }
                // Step 1 runs the block while JobUtils.isActive(context) holds. Step 2 waits with the Final
                // pass. Step 0 goes to the cancellation handling after the when.
                loop@ while (true) {
                    when (step) {
                        0 -> {
                        }
                        1 -> {
                            if (JobUtils.isActive(context)) {
                                try {
                                    val block = target as TwoArgFunction
                                    // spilled and label are written before block.apply, so a
                                    // suspension inside the block resumes at label 1 with the
                                    // scope restored.
                                    this.spilled = scope
                                    this.label = 1
                                    if (block.apply(scope, this) === suspended) {
                                        break@loop
                                    }
                                    step = 2
                                    continue@loop
                                } catch (e1: CancellationException) {
                                    cancellation = e1
                                    step = 0
                                    continue@loop
                                }
                            }
                            // The loop ends normally only here, once JobUtils.isActive(context) is false.
                            return done
                        }
                        else -> {
                            // waited is declared outside the try so that only a
                            // CancellationException thrown by the call itself is caught. A
                            // suspension leaves finished true and leaves the loop with
                            // COROUTINE_SUSPENDED.
                            var waited: Any? = null
                            val finished = try {
                                this.spilled = scope
                                this.label = 2
                                waited = ForEachGestureKt.awaitAllPointersUp(scope, finalPass, this)
                                true
                            } catch (e1: CancellationException) {
                                cancellation = e1
                                false
                            }
                            if (finished) {
                                if (waited === suspended) {
                                    break@loop
                                }
                                step = 1
                                continue@loop
                            }
                        }
                    }
                    // Cancelled while a gesture was running: rethrow unless the scope is still active.
                    if (!JobUtils.isActive(context)) {
                        // Every path that reaches this point set cancellation in a catch, so the
                        // exception that stopped the gesture is the one rethrown.
                        throw cancellation!!
                    }
                    // While the context is still active the cancellation is dropped. The body
                    // waits at label 3 for all pointers up and then restarts the block at step 1.
                    // For example, a block cancelled mid-gesture in a live context waits for the
                    // release and then runs again.
                    this.spilled = scope
                    this.label = 3
                    if (ForEachGestureKt.awaitAllPointersUp(scope, finalPass, this) === suspended) {
                        break
                    }
                    step = 1
                }
                done = suspended
                return done
            }
            1 -> {
                // Label 1 waits for the first PointerInputChange through TapGestureDetectorKt.b. Label 2 waits for each Main-pass
                // event while down is kept in captured.
                val tracker = target as TextDragObserver
                val state = this.label
                val down: PointerInputChange
                val scope: AwaitPointerEventScope
                var event: Any? = null
                var step: Int
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        ThrowHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // captured is written together with label 2 below, so it always holds the down
                    // change when this branch runs.
                    down = this.captured as PointerInputChange
                    scope = this.spilled as AwaitPointerEventScope
                    EditKt.throwOnFailure(result)
                    event = result
                    step = 1
                } else {
                    val first: Any?
                    if (state != 0) {
                        scope = this.spilled as AwaitPointerEventScope
                        EditKt.throwOnFailure(result)
                        first = result
                    } else {
                        EditKt.throwOnFailure(result)
                        scope = this.spilled as AwaitPointerEventScope
                        // The scope is spilled before the first-down wait so that a resume at
                        // label 1 finds it again.
                        this.spilled = scope
                        this.label = 1
                        first = TapGestureDetectorKt.awaitFirstDown(scope, this, 2)
                        if (first === suspended) {
                            return suspended
                        }
                    }
                    down = first as PointerInputChange
                    // tracker.onDown() runs once per invocation, before any event is read. tracker.onUp()
                    // runs once when the loop ends.
                    tracker.onDown()
                    step = 0
                }
                // step 0 asks for the next Main-pass event at label 2, and step 1 checks the event
                // just received.
                pointerLoop@ while (true) {
                    if (step != 0) {
                        // For example, if an event's only change has down's id and pressed true,
                        // the body loops back to wait. Once that change is no longer pressed, no
                        // change matches, onUp runs and unit is returned.
                        val changes = (event as PointerEvent).changes
                        val size = changes.size
                        for (index in 0 until size) {
                            val change = changes[index] as PointerInputChange
                            // The body keeps waiting only while some change has the same id as
                            // down (PointerId.a) and its d flag is set. Any other event, including one
                            // with no changes, ends it.
                            if (PointerId.equals(change.id, down.id) && change.pressed) {
                                step = 0
                                continue@pointerLoop
                            }
                        }
                        tracker.onUp()
                        return done
                    }
                    this.spilled = scope
                    this.captured = down
                    this.label = 2
                    // If the wait suspends, the body leaves the loop. The event then arrives as
                    // result at label 2 and goes to step 1.
                    event = scope.changes(mainPass, this)
                    if (event === suspended) {
                        break
                    }
                    step = 1
                }
                done = suspended
                return done
            }
            2 -> {
                // Pulls values from NoArgFunction.a() until it returns null. Each non-null value goes to
                // sequenceScope.c and suspends at label 1.
                val state = this.label
                var previous: Any? = null
                val sequenceScope: SequenceYieldScope
                var step: Int
                if (state != 0) {
                    if (state != 1) {
                        ThrowHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 1 restores the value just yielded into previous. Because it was
                    // non-null, step 1 sends control back to pulling the next value.
                    previous = this.spilled
                    sequenceScope = this.captured as SequenceYieldScope
                    EditKt.throwOnFailure(result)
                    step = 1
                } else {
                    EditKt.throwOnFailure(result)
                    sequenceScope = this.captured as SequenceYieldScope
                    step = 0
                }
                while (true) {
                    if (step != 0) {
                        // previous is null only after apply returned null, which ends the body
                        // with unit.
                        if (previous == null) {
                            break
                        }
                        step = 0
                    } else {
                        val next = (target as NoArgFunction).apply()
                        if (next != null) {
                            this.captured = sequenceScope
                            this.spilled = next
                            this.label = 1
                            // The return value of yield is not checked. After handing over a value
                            // the body always reports COROUTINE_SUSPENDED and continues at label
                            // 1. For a source giving A and then null, the first run yields A and
                            // suspends, and the resume pulls null and returns unit.
                            sequenceScope.yield(this, next)
                            done = suspended
                            break
                        }
                        previous = null
                        step = 1
                    }
                }
                return done
            }
            3 -> {
                // Label 1 waits for the first change through TapGestureDetectorKt.c with the Main pass. Label 2
                // waits on PressRelease.a with the Initial pass.
                val state = this.label
                val upResult: Any?
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        ThrowHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // At label 2, result is the Boolean returned by PressRelease.tryAwaitRelease.
                    EditKt.throwOnFailure(result)
                    upResult = result
                } else {
                    val scope: AwaitPointerEventScope
                    val first: Any?
                    if (state != 0) {
                        scope = this.spilled as AwaitPointerEventScope
                        EditKt.throwOnFailure(result)
                        first = result
                    } else {
                        EditKt.throwOnFailure(result)
                        scope = this.spilled as AwaitPointerEventScope
                        this.spilled = scope
                        this.label = 1
                        first = TapGestureDetectorKt.awaitFirstDown(scope, mainPass, this)
                        if (first === suspended) {
                            return suspended
                        }
                    }
                    val down = first as PointerInputChange
                    // spilled is cleared before the release wait because nothing after it reads
                    // the scope. Label 2 restores only the result.
                    this.spilled = null
                    this.label = 2
                    upResult = PressRelease.tryAwaitRelease(scope, down, n72.Initial, this)
                    if (upResult === suspended) {
                        return suspended
                    }
                }
                // PressCancelHandler.a() is called only when PressRelease.a returned false and the NullableValueSource in captured reports
                // null from h().
                if (!(upResult as Boolean) && (this.captured as NullableValueSource).currentValue() == null) {
                    (target as PressCancelHandler).onCancel()
                }
                // Returns unit whether or not onCancel ran.
                return done
            }
            else -> {
                // resultRef.g receives the outcome: LongPressSuccess.a when the event's c is 2, LongPressCanceled.a on
                // cancellation, or LongPressReleased of the first change when every change satisfies PointerEventKt.c.
                val resultRef = target as ObjectRef
                val state = this.label
                val cancelled = LongPressCanceled.a
                val scope: AwaitPointerEventScope
                var finalEvent: Any? = null
                var event: Any? = null
                var step: Int
                // Label 1 resumes with the event for step 1. Label 2 resumes with the Final-pass
                // event for step 2.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            ThrowHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = this.spilled as AwaitPointerEventScope
                        EditKt.throwOnFailure(result)
                        finalEvent = result
                        step = 2
                    } else {
                        scope = this.spilled as AwaitPointerEventScope
                        EditKt.throwOnFailure(result)
                        event = result
                        step = 1
                    }
                } else {
                    EditKt.throwOnFailure(result)
                    scope = this.spilled as AwaitPointerEventScope
                    step = 0
                }
                gesture@ while (true) {
                    when (step) {
                        0 -> {
                            // captured holds the n72 pass given by the creator. Only this wait
                            // uses it, and the follow-up check always waits on the Final pass.
                            val pass = this.captured as n72
                            this.spilled = scope
                            this.label = 1
                            event = scope.changes(pass, this)
                            if (event === suspended) {
                                done = suspended
                                break@gesture
                            }
                            step = 1
                            continue@gesture
                        }
                        1 -> {
                            val pointerEvent = event as PointerEvent
                            val changes = pointerEvent.changes
                            val size = changes.size
                            // Example: with two changes and the first still down, classification 2
                            // reports LongPressSuccess at once. Otherwise both changes are checked
                            // for consumption or out-of-bounds before the Final-pass wait.
                            for (index in 0 until size) {
                                // The first change that fails PointerEventKt.c decides this event. The inner
                                // loop then checks every change, not just that one.
                                if (!PointerEventKt.changedToUp(changes[index] as PointerInputChange)) {
                                    if (pointerEvent.classification == 2) {
                                        resultRef.element = LongPressSuccess.a
                                        return done
                                    }
                                    val count = changes.size
                                    for (other in 0 until count) {
                                        val change = changes[other] as PointerInputChange
                                        // A change whose c() holds, or one PointerEventKt.f flags against
                                        // scope.k.D and scope.e(), ends the gesture as cancelled.
                                        if (change.isConsumed() || PointerEventKt.isOutOfBounds(change, scope.node.boundsSize, scope.getExtendedTouchPadding())) {
                                            resultRef.element = cancelled
                                            return done
                                        }
                                    }
                                    // The scope is spilled again for label 2 so that step 2 can
                                    // return to step 0 with it.
                                    this.spilled = scope
                                    this.label = 2
                                    finalEvent = scope.changes(finalPass, this)
                                    if (finalEvent === suspended) {
                                        done = suspended
                                        break@gesture
                                    }
                                    step = 2
                                    continue@gesture
                                }
                            }
                            resultRef.element = LongPressReleased(changes[0] as PointerInputChange)
                            return done
                        }
                        else -> {
                            // Any consumed change in the Final-pass event ends the gesture as
                            // cancelled. Otherwise the loop goes back to step 0 and waits for the
                            // next event on the captured pass.
                            val changes = (finalEvent as PointerEvent).changes
                            val size = changes.size
                            for (index in 0 until size) {
                                if ((changes[index] as PointerInputChange).isConsumed()) {
                                    resultRef.element = cancelled
                                    return done
                                }
                            }
                            step = 0
                            continue@gesture
                        }
                    }
                }
                // Reached only through a break that set done to COROUTINE_SUSPENDED. Every
                // completed gesture returns from inside the loop.
                return done
            }
        }
    }
}
