/*
 * Stands for kotlin.coroutines.jvm.internal.SuspendLambda: the base of a
 * compiled suspend lambda (create = createInstance, invokeSuspend = doResume, invoke = call, context = lambdaContext), which Kotlin
 * source can't otherwise extend. Also hands on the calls such compiled code makes that source
 * can't: FlowCollector.emit with an explicit continuation, throwOnFailure and closeFinally.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import java.io.Closeable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.io.closeFinally
import kotlinx.coroutines.flow.FlowCollector

abstract class CompiledSuspendLambda(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    abstract fun doResume(result: Any?): Any?

    abstract fun createInstance(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    abstract fun call(receiver: Any?, completion: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? = doResume(result.value)

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createInstance(completion as Continuation<Any?>, value) as Continuation<Unit>

    final override fun invoke(receiver: Any?, completion: Any?): Any? = call(receiver, completion)

    val lambdaContext: CoroutineContext get() = context

    /** collector.emit(value) with this as the continuation: its result or COROUTINE_SUSPENDED. */
    protected fun emit(collector: FlowCollector<Any?>, value: Any?): Any? =
        (FlowCollector<Any?>::emit as (FlowCollector<Any?>, Any?, Continuation<Unit>) -> Any?)(collector, value, this as Continuation<Unit>)

    protected fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    protected fun closeFinally(resource: Closeable?, cause: Throwable?) = resource.closeFinally(cause)
}
