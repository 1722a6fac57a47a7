package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * 多 Flow 合并。每个 Flow 各起一个子 `launch`，收到一个值就 `send((index, value))` 进**私有**
 * `Channel`；主循环用 `receiveCatching()` 挂起等下一个值，再用 `tryReceive()` 取走本轮已到的值。
 *
 * 所有槽位都至少收到过一次值之后，每一轮调用一次 [combine]。
 *
 * 最后一个发送子协程结束（正常、取消或出错）时关闭 `Channel`，主循环随之结束。
 */
suspend fun CoroutineScope.combineInternal(
    vararg flows: Flow<Any?>,
    combine: suspend FlowCollector<Any>.(Array<Any?>) -> Unit,
    emitValue: FlowCollector<Any>,
) {
    val N = flows.size
    if (N == 0) return
    val sentinel = Sentinel.UNDEFINED

    val values = arrayOfNulls<Any>(N)
    // Unfilled slots hold the sentinel rather than null, so a flow that really emits null still
    // counts as having delivered its first value.
    values.fill(sentinel, 0, N)

    // Capacity N lets each sender queue one value without suspending while the main loop is busy
    // in combine.
    val channel = Channel<IndexedValue<Any?>>(N)

    // Sender coroutines do nothing but shuttle (index, value) into the channel.
    // The last child to complete (successful, failed, or cancelled) closes the channel.
    val activeChildren = AtomicInteger(N)
    flows.forEachIndexed { index, flow ->
        launch {
            try {
                flow.collect { value -> channel.send(IndexedValue(index, value)) }
            } finally {
                // The finally block runs on success, failure and cancellation alike, so the
                // channel closes exactly once, after the last sender ends.
                if (activeChildren.decrementAndGet() == 0) channel.close()
            }
        }
    }

    // Remembers in which round each slot last received a value. A second value for the
    // same slot within one round ends that round, so it is combined in the next one.
    val lastReceivedEpoch = ByteArray(N)
    var remainingAbsentValues = N
    var currentEpoch: Byte = 0

    // Main loop: suspend on receiveCatching() until a value arrives, then drain what is
    // already queued with tryReceive(). Once every slot has a value, combine and emit.
    while (true) {
        // Each round gets a fresh marker, so marks left in cycle by earlier rounds do not match
        // the current round.
        currentEpoch++
        var element = channel.receiveCatching().getOrNull() ?: break
        while (true) {
            val (index, value) = element
            val previous = values[index]
            values[index] = value
            // needsFirst drops only when a slot moves off the sentinel, so combine starts once all
            // N slots have a value.
            if (previous === sentinel) remainingAbsentValues--
            if (lastReceivedEpoch[index] == currentEpoch) break
            lastReceivedEpoch[index] = currentEpoch
            element = channel.tryReceive().getOrNull() ?: break
        }

        if (remainingAbsentValues == 0) {
            emitValue.combine(values)
        }
    }
}
