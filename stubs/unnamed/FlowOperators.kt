/*
 * Stand-ins for kotlinx.coroutines flow internals (not public) whose collectors are MergedFlowCollector's
 * labels 1, 3 and 4: DistinctFlowImpl (distinctUntilChanged) with its NULL marker, the
 * AbortFlowException that takeWhile/first throw to stop upstream, and their suspend predicates;
 * and kotlin.jvm.internal.Ref.BooleanRef under the name BooleanBox.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** kotlinx.coroutines.flow.internal.NULL: "nothing emitted yet". */
object NullSurrogate {
    @JvmField val VALUE = Any()
}

/** AbortFlowException: ends a collection early; [owner] is the collector that threw it. */
class AbortException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

fun interface SuspendPredicate {
    suspend fun test(value: Any?): Boolean
}

fun interface SuspendMatcher {
    suspend fun matches(value: Any?): Boolean
}

/** distinctUntilChanged: passes a value only when it differs from the last one passed. */
class DistinctFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val previous = Ref.ObjectRef<Any?>()
        previous.element = NullSurrogate.VALUE
        upstream.collect(MergedFlowCollector(this, previous, collector))
    }
}

/** kotlin.jvm.internal.Ref.BooleanRef, its element read and written as value. */
typealias BooleanBox = Ref.BooleanRef

var Ref.BooleanRef.value: Boolean
    get() = element
    set(value) {
        element = value
    }
