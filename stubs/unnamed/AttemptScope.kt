package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for the collector inside kotlinx.coroutines' combineInternal (not public): sends each value with its flow's index. */
internal class AttemptScope(private val channel: SendChannel<IndexedValue<Any?>>, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = channel.send(IndexedValue(index, value))
}
